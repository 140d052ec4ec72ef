/*
 * Registers a broadcast receiver, choosing the registration overload by whether ReceiverFlags
 * reports flag support.
 */
package ipc;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import compat.ColorCompat;

public abstract class ReceiverCompat extends ColorCompat {
    public static Intent registerReceiverCompat(
            Context context, BroadcastReceiver receiver, IntentFilter filter) {

        // Here the support check is true, so the conditional passes 2; without support the
        // flagless overload is used.
        if (ReceiverFlags.supportsReceiverFlags())
            return context.registerReceiver(receiver, filter, true != ReceiverFlags.supportsReceiverFlags() ? 0 : 2);
        else
            return context.registerReceiver(receiver, filter);
    }
}
