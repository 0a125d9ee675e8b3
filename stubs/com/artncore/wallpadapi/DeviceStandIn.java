// Part of the device stand-ins (com.artncore.wallpadapi), which replace the home-device driver
// library that is not in the tree: what every controller shares. A command is logged on the tag
// "DeviceStandIn" with its arguments; when it changes the device state, each action given to
// regChangedBR is broadcast; an error returns -1 and leaves its text for ErrorCode.ErrStr().
package com.artncore.wallpadapi;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.artncore.commons.APIErrorCode;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

abstract class DeviceStandIn {
    static final String TAG = "DeviceStandIn";
    final Context context;
    final Set<String> actions = new CopyOnWriteArraySet<>();
    String error = "";

    public APIErrorCode ErrorCode = new APIErrorCode() {
        @Override
        public String ErrStr() {
            return error;
        }
    };

    DeviceStandIn(Context context) {
        this.context = context;
    }

    void log(String command) {
        Log.i(TAG, getClass().getSimpleName() + "." + command);
    }

    int fail(String why) {
        error = why;
        Log.w(TAG, getClass().getSimpleName() + ": " + why);
        return -1;
    }

    /** Ends a command: broadcasts the registered actions if the state changed; 0 = done. */
    int done(boolean changed) {
        if (changed)
            for (String action : actions)
                context.sendBroadcast(new Intent(action));
        return 0;
    }

    /** Sets a[index], or every a[i] for index -1; 0 = done, -1 = no such index. */
    int set(boolean[] a, int index, boolean on) {
        if (index < -1 || index >= a.length)
            return fail("no index " + index);
        boolean changed = false;
        for (int i = 0; i < a.length; i++)
            if ((index == -1 || i == index) && a[i] != on) {
                a[i] = on;
                changed = true;
            }
        return done(changed);
    }

    public void regChangedBR(String action) {
        log("regChangedBR(" + action + ")");
        actions.add(action);
    }

    public void unregChangedBR(String action) {
        log("unregChangedBR(" + action + ")");
        actions.remove(action);
    }
}
