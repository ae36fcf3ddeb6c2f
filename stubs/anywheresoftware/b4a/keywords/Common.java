// Stand-in for the B4A core library (Common): the keywords that the generated modules call.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.widget.Toast;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Random;

public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static final Object Null = null;
    /**
     * Density stays 1 in this stub, unlike B4A, where it is the device's scale; DipToCurrent uses
     * BALayout's scale instead.
     */
    public static float Density = 1f;
    private static final Random random = new Random();

    /** DirAssets reads the app's assets, DirInternal is its files folder. */
    public static class File {
        private static final String ASSETS = "AssetsDir";

        public static String getDirAssets() {
            return ASSETS;
        }

        public static String getDirInternal() {
            return BA.applicationContext.getFilesDir().toString();
        }

        public static InputStream OpenInput(String dir, String fileName) throws IOException {
            if (dir.equals(ASSETS))
                return BA.applicationContext.getAssets().open(fileName);
            return new FileInputStream(new java.io.File(dir, fileName));
        }

        /**
         * For DirAssets this tests a relative path named AssetsDir rather than the assets, so it
         * is normally false here, unlike B4A, where File.Exists also finds asset files.
         */
        public static boolean Exists(String dir, String fileName) {
            return new java.io.File(dir, fileName).exists();
        }

        public static boolean IsDirectory(String dir, String fileName) {
            return new java.io.File(dir, fileName).isDirectory();
        }

        public static void MakeDir(String parent, String dir) {
            new java.io.File(parent, dir).mkdirs();
        }

        public static void Copy(String dirSource, String fileSource, String dirTarget, String fileTarget)
                throws IOException {
            try (InputStream in = OpenInput(dirSource, fileSource)) {
                Files.copy(in, new java.io.File(dirTarget, fileTarget).toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
        }

        public static void WriteString(String dir, String fileName, String text) throws IOException {
            Files.write(new java.io.File(dir, fileName).toPath(), text.getBytes(StandardCharsets.UTF_8));
        }
    }

    public static class KeyCodes extends anywheresoftware.b4a.keywords.constants.KeyCodes {
    }

    public static class Colors {
        /**
         * Only these few colours are defined in this stub; B4A's Colors also has others such as
         * Red, Green and Gray.
         */
        public static final int Black = 0xFF000000, White = 0xFFFFFFFF, Blue = 0xFF0000FF,
                DarkGray = 0xFF444444, Transparent = 0;

        public static int ARGB(int alpha, int r, int g, int b) {
            return (alpha << 24) | (r << 16) | (g << 8) | b;
        }

        public static int RGB(int r, int g, int b) {
            return ARGB(255, r, g, b);
        }
    }

    public static class Gravity {
        public static final int CENTER = android.view.Gravity.CENTER, TOP = android.view.Gravity.TOP,
                RIGHT = android.view.Gravity.RIGHT, FILL = android.view.Gravity.FILL,
                FILL_HORIZONTAL = android.view.Gravity.FILL_HORIZONTAL,
                FILL_VERTICAL = android.view.Gravity.FILL_VERTICAL;
    }

    public static class Bit {
        public static int Or(int a, int b) {
            return a | b;
        }
    }

    public static class DialogResponse {
        public static final int POSITIVE = DialogInterface.BUTTON_POSITIVE, CANCEL = DialogInterface.BUTTON_NEUTRAL,
                NEGATIVE = DialogInterface.BUTTON_NEGATIVE;
    }

    /** min <= n < max */
    public static int Rnd(int min, int max) {
        return min + random.nextInt(max - min);
    }

    public static double Sqrt(double value) {
        return Math.sqrt(value);
    }

    public static double Abs(double value) {
        return Math.abs(value);
    }

    public static int DipToCurrent(int length) {
        return Math.round(length * BALayout.getDeviceScale());
    }

    public static int PerXToCurrent(float percent, BA ba) {
        return (int) (ba.vg.getWidth() * percent / 100);
    }

    public static int PerYToCurrent(float percent, BA ba) {
        return (int) (ba.vg.getHeight() * percent / 100);
    }

    public static AbsObjectWrapper<Bitmap> LoadBitmap(String dir, String fileName) throws IOException {
        return LoadBitmapSample(dir, fileName, 0, 0);
    }

    /** Decodes the image at a power-of-two sample that keeps it at least maxWidth by maxHeight. */
    public static AbsObjectWrapper<Bitmap> LoadBitmapSample(String dir, String fileName, int maxWidth, int maxHeight)
            throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        if (maxWidth > 0 && maxHeight > 0) {
            options.inJustDecodeBounds = true;
            try (InputStream in = File.OpenInput(dir, fileName)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            int sample = 1;
            while (options.outWidth / (sample * 2) >= maxWidth && options.outHeight / (sample * 2) >= maxHeight)
                sample *= 2;
            options = new BitmapFactory.Options();
            options.inSampleSize = sample;
        }
        try (InputStream in = File.OpenInput(dir, fileName)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            if (bitmap == null)
                throw new IOException("Cannot decode " + fileName);
            AbsObjectWrapper<Bitmap> wrapper = new AbsObjectWrapper<Bitmap>();
            wrapper.setObject(bitmap);
            return wrapper;
        }
    }

    public static Object Sender(BA ba) {
        return ba.getSender();
    }

    /** Starts a module's activity (its class) or an Intent, from the module's current activity. */
    public static void StartActivity(BA ba, Object activity) {
        // Anything that is not an Intent is cast to a Class here, so a module name given as a
        // string throws ClassCastException, unlike B4A, which also accepts the name.
        BA current = ba.sharedProcessBA.activityBA == null ? null : ba.sharedProcessBA.activityBA.get();
        Context context = current != null && current.activity != null ? current.activity : ba.context;
        Intent intent = activity instanceof Intent ? (Intent) activity
                : new Intent(context, (Class<?>) activity);
        if (!(context instanceof Activity))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void ToastMessageShow(CharSequence message, boolean longDuration) {
        Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    /**
     * id and color are ignored in this stub; B4A uses the colour in the IDE's logs.
     */
    public static void LogImpl(String id, String message, int color) {
        Log.i("B4A", message);
    }

    /** Modal: returns the DialogResponse of the button pressed, or CANCEL. */
    public static int Msgbox2(CharSequence message, CharSequence title, String positive, String cancel, String negative,
            Bitmap icon, BA ba) {
        AlertDialog.Builder builder = new AlertDialog.Builder(ba.context).setMessage(message).setTitle(title);
        DialogInterface.OnClickListener listener = (d, which) -> Msgbox.setResult(which);
        if (positive.length() > 0)
            builder.setPositiveButton(positive, listener);
        if (cancel.length() > 0)
            builder.setNeutralButton(cancel, listener);
        if (negative.length() > 0)
            builder.setNegativeButton(negative, listener);
        if (icon != null)
            builder.setIcon(new android.graphics.drawable.BitmapDrawable(ba.context.getResources(), icon));
        return Msgbox.showModal(builder.create(), DialogResponse.CANCEL);
    }
}
