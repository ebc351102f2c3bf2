package util;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.widget.EditText;
import android.widget.TextView;

import com.pelreza.essential.salary.SalaryActivity;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Small helpers the screens share for reading, comparing and drawing the text of their fields.
 * Several names stand for one operation, as the screens call them.
 */
public final class AmountDrawer {

    private AmountDrawer() {
    }

    /** True when the field holds no text. */
    public static boolean isEmpty(TextView view) {
        return view.getText().toString().equals("");
    }

    public static boolean z(TextView view) {
        return isEmpty(view);
    }

    public static boolean isBlank(TextView view) {
        return isEmpty(view);
    }

    /** True when the field's text equals the given string. */
    public static boolean textEquals(TextView view, String text) {
        return view.getText().toString().equals(text);
    }

    public static boolean A(TextView view, String text) {
        return textEquals(view, text);
    }

    public static boolean isEqual(TextView view, String text) {
        return textEquals(view, text);
    }

    public static boolean editTextEquals(EditText view, String text) {
        return textEquals(view, text);
    }

    public static boolean textViewEquals(TextView view, String text) {
        return textEquals(view, text);
    }

    /** The field's text as an int. */
    public static int getInt(TextView view) {
        return Integer.parseInt(view.getText().toString());
    }

    public static int g(TextView view) {
        return getInt(view);
    }

    public static int toInt(TextView view) {
        return getInt(view);
    }

    public static int readInt(TextView view) {
        return getInt(view);
    }

    public static int editTextToInt(EditText view) {
        return getInt(view);
    }

    /** The field's text as a double. */
    public static double parseAmount(TextView view) {
        return Double.parseDouble(view.getText().toString());
    }

    public static double a(TextView view) {
        return parseAmount(view);
    }

    public static double getDecimal(TextView view) {
        return parseAmount(view);
    }

    public static double toDouble(TextView view) {
        return parseAmount(view);
    }

    public static double readDouble(TextView view) {
        return parseAmount(view);
    }

    public static double readAmount(EditText view) {
        return parseAmount(view);
    }

    public static double editTextToDouble(EditText view) {
        return parseAmount(view);
    }

    public static double textViewToDouble(TextView view) {
        return parseAmount(view);
    }

    /** The statement's amounts are added up as floats. */
    public static float readAmount(TextView view) {
        return Float.parseFloat(view.getText().toString());
    }

    public static float addAmount(TextView view, float base) {
        return base + readAmount(view);
    }

    public static Float sumAmount(TextView view, float base) {
        return addAmount(view, base);
    }

    /** A string extra of the activity's intent. */
    public static String readExtra(Activity activity, String key) {
        return activity.getIntent().getExtras().getString(key);
    }

    /** Draws the field's text on a PDF page. */
    public static void drawText(TextView view, Canvas canvas, float x, float y, Paint paint) {
        canvas.drawText(view.getText().toString(), x, y, paint);
    }

    public static void drawAmount(TextView view, Canvas canvas, float x, float y, Paint paint) {
        drawText(view, canvas, x, y, paint);
    }

    public static void drawField(TextView view, Canvas canvas, float x, float y, Paint paint) {
        drawText(view, canvas, x, y, paint);
    }

    /** The raised basic (basic + 3 %) paid for one day of a month of the given length. */
    public static double perDayAmount(SalaryActivity activity, double days) {
        return Double.parseDouble(activity.computeBasicWithAllowance()) / days;
    }

    public static double c(SalaryActivity activity, double days) {
        return perDayAmount(activity, days);
    }

    /** The message and the value, as one string. */
    public static String m(String message, int value) {
        return message + value;
    }

    /** Adds the filled row to the list and hands back a fresh one. */
    public static HashMap nextRow(ArrayList rows, HashMap current) {
        rows.add(current);
        return new HashMap();
    }
}
