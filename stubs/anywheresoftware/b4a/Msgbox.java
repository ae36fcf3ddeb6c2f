// Stand-in for the B4A core library: the modal dialog that Common.Msgbox2 shows.
package anywheresoftware.b4a;

import android.app.AlertDialog;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.lang.reflect.Method;

public class Msgbox {
    public static boolean isDismissing;
    private static AlertDialog current;
    private static Integer result;

    /** Shows the dialog and runs the main thread's messages until a button or a cancel ends it. */
    public static int showModal(AlertDialog dialog, int cancelResult) {
        current = dialog;
        result = null;
        dialog.setOnDismissListener(d -> {
            if (result == null)
                result = cancelResult;
        });
        dialog.show();
        try {
            MessageQueue queue = Looper.myQueue();
            Method next = MessageQueue.class.getDeclaredMethod("next");
            next.setAccessible(true);
            Method recycle = Message.class.getDeclaredMethod("recycleUnchecked");
            recycle.setAccessible(true);
            while (result == null) {
                Message msg = (Message) next.invoke(queue);
                if (msg == null)
                    break;
                msg.getTarget().dispatchMessage(msg);
                recycle.invoke(msg);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        } finally {
            current = null;
        }
        return result == null ? cancelResult : result;
    }

    public static void setResult(int value) {
        if (result == null)
            result = value;
    }

    public static void dismiss(boolean force) {
        if (current != null) {
            isDismissing = true;
            current.dismiss();
        }
    }
}
