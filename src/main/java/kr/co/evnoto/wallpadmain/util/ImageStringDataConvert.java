package kr.co.evnoto.wallpadmain.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.artncore.commons.define;

import java.io.ByteArrayOutputStream;

public class ImageStringDataConvert  {
    private static String TAG = ImageStringDataConvert.class.getSimpleName();
    public final static String VISITOR_ROOT = define.VISITOR_PICTURE_LOCATION;

    public static Bitmap decode(String str) {
        byte[] bytes = Base64.decode(str, Base64.DEFAULT);
        // Returns null when the decoded bytes do not form a readable image.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /**
     * encode JPEG
     * @param filePath JPEG 파일의 경로
     * @return 인코딩 결과를 저장한 StringBuffer
     */
    public static StringBuffer encodeJPEG(String filePath) {
        return encode(Bitmap.CompressFormat.JPEG, filePath);
    }
    /**
     * encode PNG
     * @param filePath PNG 파일의 경로
     * @return 인코딩 결과를 저장한 StringBuffer
     */
    public static StringBuffer encodePNG(String filePath) {
        return encode(Bitmap.CompressFormat.PNG, filePath);
    }


    private static StringBuffer encode(Bitmap.CompressFormat format, String filePath) {
        Bitmap bm = BitmapFactory.decodeFile(filePath);
        // An empty buffer when the file is missing or is not a readable image.
        if (bm == null) {
            return new StringBuffer();
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        // Quality 100 keeps JPEG at its highest setting; PNG is lossless and ignores the quality
        // value.
        bm.compress(format, 100, baos); //bm is the bitmap object
        byte[] byteArrayImage = baos.toByteArray();
        // DEFAULT wraps the output with line breaks, which decode() with DEFAULT accepts.
        return new StringBuffer().append(Base64.encodeToString(byteArrayImage, Base64.DEFAULT));
    }


}
