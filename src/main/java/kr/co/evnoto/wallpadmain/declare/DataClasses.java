package kr.co.evnoto.wallpadmain.declare;

import java.util.ArrayList;

/**
 * The app's own data classes (not com.artncore.commons.DataClasses): the icon rows that
 * util/IconManager builds and the screens show.
 */
public class DataClasses {

	/**
	 * One icon: id, name, the screen it opens and its images. The 7-argument constructor leaves
	 * NameImage at 0. Moved here from util/ShortcutBox, which now uses this one.
	 */
	public static class IconUnitInfo
	{
		protected int IconID 		= 0;
		protected String IconName 		= "none";
		protected int LinkedScreenID 	= 0;
		protected int NormalImage 		= 0;
		protected int PressedImage 	= 0;
		protected int SelectedImage 	= 0;
		protected int DisabledImage 	= 0;
		protected int NameImage 		= 0;
		
		
		public IconUnitInfo(int idx, String name, int linked_screen_id, int normal_image, int pressed_image, int selected_image, int disabled_image)
		{
			IconID = idx;
			IconName = name;
			LinkedScreenID = linked_screen_id;
			NormalImage = normal_image;
			PressedImage = pressed_image;
			SelectedImage = selected_image;
			DisabledImage = disabled_image;
		}

		public IconUnitInfo(int idx, String name, int linked_screen_id, int normal_image, int pressed_image, int selected_image, int disabled_image, int name_image)
		{
			IconID = idx;
			IconName = name;
			LinkedScreenID = linked_screen_id;
			NormalImage = normal_image;
			PressedImage = pressed_image;
			SelectedImage = selected_image;
			DisabledImage = disabled_image;
			NameImage = name_image;
		}

		/**
		 * Resets to the same values as the field defaults; "none" is also the name an empty
		 * ShortcutData reports.
		 */
		public void init()
		{
			IconID 			= 0;
			IconName 		= "none";
			LinkedScreenID 	= 0;
			NormalImage 	= 0;
			PressedImage 	= 0;
			SelectedImage 	= 0;
			DisabledImage 	= 0;
			NameImage 		= 0;
		}	

		public void clear()
		{
			init();
		}
		
		public int getIconID()
		{
			return IconID;
		}
		
		public String getIconName()
		{
			return IconName;
		}
		
		public int getLinkedScreenID()
		{
			return LinkedScreenID;
		}
		
		public int getNormalImage()
		{
			return NormalImage;
		}
		
		public int getPressedImage()
		{
			return PressedImage;
		}
		
		public int getSelectedImage()
		{
			return SelectedImage;
		}
		
		public int getDisabledImage()
		{
			return DisabledImage;
		}

		public int getNameImage()
		{
			return NameImage;
		}
	}

	/**
	 * The icons of one configuration, in the order added. Each table keeps its own rows, so
	 * clearTable() on a new table clears nothing else.
	 */
	public static class IconInfoTable
	{
		/** One row of the table: the same fields as IconUnitInfo. */
		public static class IconInfo extends IconUnitInfo
		{
			public IconInfo(int idx, String name, int linked_screen_id, int normal_image, int pressed_image, int selected_image, int disabled_image)
			{
				super(idx, name, linked_screen_id, normal_image, pressed_image, selected_image, disabled_image);
			}
		}

		private final ArrayList<IconInfo> mIconInfoList = new ArrayList<IconInfo>();

		/** ID, Name, FunctionID (the linked screen), Normal, Pressed, Selected, Disabled images. */
		public void addIconInfo(int idx, String name, int linked_screen_id, int normal_image, int pressed_image, int selected_image, int disabled_image)
		{
			mIconInfoList.add(new IconInfo(idx, name, linked_screen_id, normal_image, pressed_image, selected_image, disabled_image));
		}

		public void clearTable()
		{
			mIconInfoList.clear();
		}

		public int getCnt()
		{
			return mIconInfoList.size();
		}

		public IconInfo getIconInfoByIndex(int index)
		{
			return mIconInfoList.get(index);
		}

		/** The first row with this icon id, or null when there is none. */
		public IconInfo getIconInfoByID(int idx)
		{
			for (IconInfo info : mIconInfoList) {
				if (info.getIconID() == idx)
					return info;
			}
			return null;
		}
	}
}
