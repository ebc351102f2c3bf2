package util;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.widget.TextView;

import com.pelreza.essential.salary.SalaryActivity;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Small helpers the screens share for reading, comparing and drawing the text of their fields.
 */
public final class AmountDrawer {

    private AmountDrawer() {
    }

    /** True when the field holds no text. */
    public static boolean isEmpty(TextView view) {
        return view.getText().toString().equals("");
    }

    /** True when the field's text equals the given string. */
    public static boolean textEquals(TextView view, String text) {
        return view.getText().toString().equals(text);
    }

    /** The field's text as an int. */
    public static int getInt(TextView view) {
        return Integer.parseInt(view.getText().toString());
    }

    /** The field's text as a double. */
    public static double parseAmount(TextView view) {
        return Double.parseDouble(view.getText().toString());
    }

    /** The statement's amounts are added up as floats. */
    public static float readAmount(TextView view) {
        return Float.parseFloat(view.getText().toString());
    }

    public static float addAmount(TextView view, float base) {
        return base + readAmount(view);
    }

    /** A string extra of the activity's intent. */
    public static String readExtra(Activity activity, String key) {
        return activity.getIntent().getExtras().getString(key);
    }

    /** Draws the field's text on a PDF page. */
    public static void drawText(TextView view, Canvas canvas, float x, float y, Paint paint) {
        canvas.drawText(view.getText().toString(), x, y, paint);
    }

    /** The raised basic (basic + 3 %) paid for one day of a month of the given length. */
    public static double perDayAmount(SalaryActivity activity, double days) {
        return Double.parseDouble(activity.computeBasicAfterOneIncrement()) / days;
    }

    /** Adds the filled row to the list and hands back a fresh one. */
    public static HashMap nextRow(ArrayList rows, HashMap current) {
        rows.add(current);
        return new HashMap();
    }
}
