/*
 * Builds process description records through a chained builder from a name, pid, importance and
 * default-process flag. getSameUidProcesses turns each running process sharing the app's uid into
 * such a record, and getCurrentProcessInfo picks the one whose pid is this process's, building a
 * fallback record from getProcessName when none matches. The $default helper fills omitted
 * arguments from a bit mask before delegating to buildProcessInfo.
 */
package app.crash;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import g9.l_2;
import x6.f0_2;

public final class ProcessDetector {
    public static final ProcessDetector INSTANCE = new ProcessDetector();

    private ProcessDetector() {
    }

    private final String getProcessName() {
        String myProcessName;
        // API 33 and up ask Process directly; 28 to 32 use Application.getProcessName, with null
        // mapped to an empty string; below 28 the short-circuit skips that call and the name is
        // also empty.
        if (Build.VERSION.SDK_INT >= 33) {
            myProcessName = android.os.Process.myProcessName();
        } else if (Build.VERSION.SDK_INT < 28 || (myProcessName = Application.getProcessName()) == null) {
            myProcessName = "";
        }
        return myProcessName;
    }

    public final f0_2.e_2.d_2.a_2.c_2 createProcessInfo(String processName, int pid, int importance) {
        // Mask 8 resets only isDefaultProcess, so this yields a non-default record with the given
        // pid and importance.
        return buildProcessInfoWithDefaults$default(this, processName, pid, importance, false, 8, null);
    }

    // Each set bit in the mask replaces the matching argument with its default value
    public static f0_2.e_2.d_2.a_2.c_2 buildProcessInfoWithDefaults$default(ProcessDetector processDetector, String processName, int pid, int importance, boolean isDefaultProcess, int defaultsMask, Object marker) {
        // Bit 1 is never tested, so processName always passes through unchanged. Example: mask 12
        // (4 | 8) sets importance to 0 and the flag to false while keeping the pid.
        if ((defaultsMask & 2) != 0) {
            pid = 0;
        }
        if ((defaultsMask & 4) != 0) {
            importance = 0;
        }
        if ((defaultsMask & 8) != 0) {
            isDefaultProcess = false;
        }
        return processDetector.buildProcessInfo(processName, pid, importance, isDefaultProcess);
    }

    public final f0_2.e_2.d_2.a_2.c_2 buildProcessInfo(String processName, int pid, int importance, boolean isDefaultProcess) {
        f0_2.e_2.d_2.a_2.c_2 processInfo = f0_2.e_2.d_2.a_2.c_2.a().e(processName).d(pid).c(importance).b(isDefaultProcess).a();
        return processInfo;
    }

    public final List getSameUidProcesses(Context context) {
        ActivityManager activityManager;
        int uid = context.getApplicationInfo().uid;
        String defaultProcessName = context.getApplicationInfo().processName;
        Object systemService = context.getSystemService("activity");
        if (systemService instanceof ActivityManager) {
            activityManager = (ActivityManager) systemService;
        } else {
            activityManager = null;
        }
        List<ActivityManager.RunningAppProcessInfo> runningProcesses = activityManager == null ? null : activityManager.getRunningAppProcesses();
        // A missing ActivityManager or a null process list both lead to the l_2.d() value instead
        // of iterating null.
        Iterable iterable = (Iterable) l_2.n(runningProcesses == null ? l_2.d() : runningProcesses);
        ArrayList sameUidProcesses = new ArrayList();
        for (Object process : iterable) {
            if (((ActivityManager.RunningAppProcessInfo) process).uid == uid) {
                sameUidProcesses.add(process);
            }
        }
        ArrayList processInfos = new ArrayList(l_2.j(sameUidProcesses, 10));
        for (Object process : sameUidProcesses) {
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = (ActivityManager.RunningAppProcessInfo) process;
            // The default-process flag comes from s9.l_2.a applied to the running process name and
            // the app's declared process name.
            processInfos.add(f0_2.e_2.d_2.a_2.c_2.a().e(runningAppProcessInfo.processName).d(runningAppProcessInfo.pid).c(runningAppProcessInfo.importance).b(s9.l_2.a(runningAppProcessInfo.processName, defaultProcessName)).a());
        }
        return processInfos;
    }

    public final f0_2.e_2.d_2.a_2.c_2 getCurrentProcessInfo(Context context) {
        int myPid = android.os.Process.myPid();
        Object match;
        Iterator iterator = getSameUidProcesses(context).iterator();
        do {
            if (!iterator.hasNext()) {
                match = null;
                break;
            }
            match = iterator.next();
        } while (((f0_2.e_2.d_2.a_2.c_2) match).c() != myPid);
        f0_2.e_2.d_2.a_2.c_2 processInfo = (f0_2.e_2.d_2.a_2.c_2) match;
        if (processInfo == null) {
            // Fallback when this pid is not listed: mask 12 forces importance 0 and a false flag,
            // keeping the name from getProcessName and this pid.
            return buildProcessInfoWithDefaults$default(this, getProcessName(), myPid, 0, false, 12, null);
        }
        return processInfo;
    }
}
