// Stand-in for Fabric (not served): the crash and analytics kits it starts stay on this device.
package io.fabric.sdk.android;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

public class Fabric {
    private static List<Object> kits;

    public static void with(Context context, Object... kits) {
        Fabric.kits = Arrays.asList(kits);
    }
}
