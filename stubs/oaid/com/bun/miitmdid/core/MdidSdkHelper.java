// Stand-in for the MSA OAID SDK's MdidSdkHelper (com.bun.miitmdid): no device here supplies an
// OAID, so InitSdk answers "device not supported" (1008612) and tells the listener so.
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;

public class MdidSdkHelper {
    public static int InitSdk(Context context, boolean isLogOn, IIdentifierListener listener) {
        if (listener != null) listener.OnSupport(false, null);
        return 1008612;
    }
}
