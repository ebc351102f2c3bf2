/*
 * Turns a twelve-month ledger held in GPFActivity's fields into results, a PDF, or a blank form,
 * depending on which action a listener instance was built for. onClick sends each click to one of
 * four paths. refreshReport walks April to March. For each month it writes the lowest balance, the
 * interest and the closing balance, and it carries each closing balance into the next month's
 * opening before filling the summary panel. sharePdf and savePdf draw the same one-page table from
 * the activity's fields and calculation methods into a file in the public Downloads folder; share
 * then passes that file to a chooser. clearAll empties every field and hides the panels that
 * refreshReport shows.
 */
package app.birthday;

import util.AmountDrawer;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.pelreza.essential.GPFActivity;

import text.FileNameFormatter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class PdfActionListener implements View.OnClickListener {

    /**
     * Owner of every view and every calculation method used here; the listener keeps no copies, so
     * each click works on the fields exactly as they stand at that moment.
     */
    public final GPFActivity activity;
    /**
     * Fixed at construction, so each action needs its own listener instance.
     */
    public final int mode; // 0=share PDF, 1=calculate, 2=clear, otherwise save PDF to Downloads

    /**
     * Stores the activity and the mode unchanged; no check is made on either, so any int is
     * accepted as a mode.
     */
    public PdfActionListener(GPFActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Any mode other than 0, 1 and 2 reaches the save branch, e.g. 3 or -1 both save the PDF.
        switch (mode) {
            case 0: sharePdf(v); break;
            case 1: refreshReport(v); break;
            case 2: clearAll(); break;
            default: savePdf(); break;
        }
    }

    /**
     * Resets the whole ledger in one pass. Every monthly input and computed cell becomes empty,
     * while the opening balance and the six summary totals become "0" rather than empty.
     */
    private void clearAll() {
        GPFActivity a = activity;
        // Covers the rate, opening, months-deposited, challan, deposit, withdrawal, lowest,
        // interest, closing and remarks fields for all twelve rows; a field added to the table
        // must also be added here or it survives a clear.
        a.rate1.setText(""); a.rate2.setText(""); a.rate3.setText(""); a.rate4.setText("");
        a.rate5.setText(""); a.rate6.setText(""); a.rate7.setText(""); a.rate8.setText("");
        a.rate9.setText(""); a.rate10.setText(""); a.rate11.setText(""); a.rate12.setText("");
        a.openingApr.setText(""); a.openingMay.setText(""); a.openingJun.setText(""); a.openingJul.setText("");
        a.openingAug.setText(""); a.openingSep.setText(""); a.openingOct.setText(""); a.openingNov.setText("");
        a.openingDec.setText(""); a.openingJan.setText(""); a.openingFeb.setText(""); a.openingMar.setText("");
        a.monthsDeposited1.setText(""); a.monthsDeposited2.setText(""); a.monthsDeposited3.setText(""); a.monthsDeposited4.setText("");
        a.monthsDeposited5.setText(""); a.monthsDeposited6.setText(""); a.monthsDeposited7.setText(""); a.monthsDeposited8.setText("");
        a.monthsDeposited9.setText(""); a.monthsDeposited10.setText(""); a.monthsDeposited11.setText(""); a.monthsDeposited12.setText("");
        a.depositChallan1.setText(""); a.depositChallan2.setText(""); a.depositChallan3.setText(""); a.depositChallan4.setText("");
        a.depositChallan5.setText(""); a.depositChallan6.setText(""); a.depositChallan7.setText(""); a.depositChallan8.setText("");
        a.depositChallan9.setText(""); a.depositChallan10.setText(""); a.depositChallan11.setText(""); a.depositChallan12.setText("");
        a.depositTill15Apr.setText(""); a.depositTill15May.setText(""); a.depositTill15Jun.setText(""); a.depositTill15Jul.setText("");
        a.depositTill15Aug.setText(""); a.depositTill15Sep.setText(""); a.depositTill15Oct.setText(""); a.depositTill15Nov.setText("");
        a.depositTill15Dec.setText(""); a.depositTill15Jan.setText(""); a.depositTill15Feb.setText(""); a.depositTill15Mar.setText("");
        a.depositFrom16Apr.setText(""); a.depositFrom16May.setText(""); a.depositFrom16Jun.setText(""); a.depositFrom16Jul.setText("");
        a.depositFrom16Aug.setText(""); a.depositFrom16Sep.setText(""); a.depositFrom16Oct.setText(""); a.depositFrom16Nov.setText("");
        a.depositFrom16Dec.setText(""); a.depositFrom16Jan.setText(""); a.depositFrom16Feb.setText(""); a.depositFrom16Mar.setText("");
        a.withdrawalApr.setText(""); a.withdrawalMay.setText(""); a.withdrawalJun.setText(""); a.withdrawalJul.setText("");
        a.withdrawalAug.setText(""); a.withdrawalSep.setText(""); a.withdrawalOct.setText(""); a.withdrawalNov.setText("");
        a.withdrawalDec.setText(""); a.withdrawalJan.setText(""); a.withdrawalFeb.setText(""); a.withdrawalMar.setText("");
        a.withdrawalChallan1.setText(""); a.withdrawalChallan2.setText(""); a.withdrawalChallan3.setText(""); a.withdrawalChallan4.setText("");
        a.withdrawalChallan5.setText(""); a.withdrawalChallan6.setText(""); a.withdrawalChallan7.setText(""); a.withdrawalChallan8.setText("");
        a.withdrawalChallan9.setText(""); a.withdrawalChallan10.setText(""); a.withdrawalChallan11.setText(""); a.withdrawalChallan12.setText("");
        a.lowest1.setText(""); a.lowest2.setText(""); a.lowest3.setText(""); a.lowest4.setText("");
        a.lowest5.setText(""); a.lowest6.setText(""); a.lowest7.setText(""); a.lowest8.setText("");
        a.lowest9.setText(""); a.lowest10.setText(""); a.lowest11.setText(""); a.lowest12.setText("");
        a.interest1.setText(""); a.interest2.setText(""); a.interest3.setText(""); a.interest4.setText("");
        a.interest5.setText(""); a.interest6.setText(""); a.interest7.setText(""); a.interest8.setText("");
        a.interest9.setText(""); a.interest10.setText(""); a.interest11.setText(""); a.interest12.setText("");
        a.closing1.setText(""); a.closing2.setText(""); a.closing3.setText(""); a.closing4.setText("");
        a.closing5.setText(""); a.closing6.setText(""); a.closing7.setText(""); a.closing8.setText("");
        a.closing9.setText(""); a.closing10.setText(""); a.closing11.setText(""); a.closing12.setText("");
        a.remarks1.setText(""); a.remarks2.setText(""); a.remarks3.setText(""); a.remarks4.setText("");
        a.remarks5.setText(""); a.remarks6.setText(""); a.remarks7.setText(""); a.remarks8.setText("");
        a.remarks9.setText(""); a.remarks10.setText(""); a.remarks11.setText(""); a.remarks12.setText("");
        // With yearText emptied, a later share or save uses the 1985 default year until a year is
        // typed again, and the next calculate stops at the year check.
        a.yearText.setText(""); a.nextYearText.setText(""); a.openingBalanceEdit.setText("0");
        a.openingTotalText.setText("0"); a.depositTotalText.setText("0"); a.interestTotalText.setText("0");
        // The totals go back to plain "0", without the "₹ " prefix that refreshReport puts in
        // front of them.
        a.grandTotalText.setText("0"); a.withdrawTotalText.setText("0"); a.closingTotalText.setText("0");
        // Hiding both panels undoes the visibility that refreshReport sets; they come back on the
        // next calculate once the year check passes.
        a.resultLayout.setVisibility(View.GONE); a.summaryLayout.setVisibility(View.GONE);
    }

    /**
     * Builds one page and writes it to Downloads, then offers it to other apps through a share
     * chooser. Every value on the page is read at click time. Inputs come from the fields through
     * AmountDrawer.drawText, and closing balances and totals come from the activity's methods, so
     * the PDF shows the current field contents whether or not calculate was pressed first.
     */
    private void sharePdf(View v) {
        GPFActivity a = activity;
        // Default year used when yearText is empty; e.g. an empty field gives the heading
        // "1985-1986".
        int year = 1985;
        // Only a non-empty field is parsed, and its text must be something AmountDrawer.getInt
        // accepts.
        if (!AmountDrawer.textEquals(a.yearText, "") && a.yearText.length() > 0) {
            year = AmountDrawer.getInt(a.yearText);
        }
        // nextYear is always year + 1, so an entry of 2023 prints "2023-2024" in the heading and
        // in the file name.
        int nextYear = year + 1;
        PdfDocument pdf = new PdfDocument();
        Paint paint = new Paint();
        // The page is 3508 wide by 2480 high and numbered 1. Every coordinate below is an absolute
        // position on that size, so changing the size means moving every x and y.
        PdfDocument.PageInfo info = new PdfDocument.PageInfo.Builder(3508, 2480, 1).create();
        PdfDocument.Page yearPage = pdf.startPage(info);
        Canvas canvas = yearPage.getCanvas();
        // The title uses size 100 and the header lines size 60. The year pair starts at getWidth()
        // - 1100, which is 2408 on this page.
        paint.setTextSize(100f);
        canvas.drawText("P.F.ACCUMULATION FOR THE YEAR", 640f, 200f, paint);
        canvas.drawText(year + "-" + nextYear, canvas.getWidth() - 1100, 200f, paint);
        paint.setTextSize(60f);
        canvas.drawText("Office Name:", 320f, 290f, paint);
        AmountDrawer.drawText(a.officeNameEdit, canvas, 800f, 290f, paint);
        // Paint starts left-aligned, so the office name at 800 and the employee name at 580 both
        // extend to the right from their x.
        paint.setTextAlign(Paint.Align.LEFT);
        canvas.drawText("Name: ", 320f, 370f, paint);
        AmountDrawer.drawText(a.employeeName, canvas, 580f, 370f, paint);
        // With RIGHT alignment, "Account No:" ends at getWidth() - 550 = 2958 and the account
        // number ends at 3360. The reset to LEFT just after is needed, because every later
        // drawText assumes left alignment.
        paint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText("Account No:", canvas.getWidth() - 550, 370f, paint);
        AmountDrawer.drawText(a.accountEdit, canvas, 3360f, 370f, paint);
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setTextSize(40f);
        // xEnd = 3508 - 200 = 3308 is the right border of both the table and the summary box;
        // gridY starts at 500 so the first row line falls at 503.
        int xEnd = info.getPageWidth() - 200, gridY = 500;
        // Draws 14 row labels and the line under each row, so months must hold at least 14
        // entries. Row i has its label baseline at 470 + 100i and its bottom line at 503 + 100i.
        // The labels therefore run from 470 to 1770 and the lines from 503 to 1803.
        for (int i = 0; i < 14; i++) {
            // Data values use baselines 560 + 100k, so months[1] to months[12] sit beside the
            // twelve data rows. months[0] sits at 470, beside the column headers at 440 and 480,
            // and months[13] sits at 1770, beside the totals row at 1760.
            canvas.drawText(a.months[i], 220, gridY - 30, paint);
            canvas.drawLine(200, gridY + 3, xEnd, gridY + 3, paint);
            gridY += 100;
        }
        // The top border at 400 and fourteen vertical rules from 400 to 1800 split the table into
        // thirteen columns. Each column's text starts a little right of its left rule, e.g. rates
        // at 500 after the rule at 450.
        canvas.drawLine(200f, 400f, xEnd, 400f, paint);
        canvas.drawLine(200f, 400f, 200f, 1800f, paint);
        canvas.drawLine(450f, 400f, 450f, 1800f, paint);
        canvas.drawLine(580f, 400f, 580f, 1800f, paint);
        canvas.drawLine(800f, 400f, 800f, 1800f, paint);
        canvas.drawLine(1060f, 400f, 1060f, 1800f, paint);
        canvas.drawLine(1410f, 400f, 1410f, 1800f, paint);
        canvas.drawLine(1650f, 400f, 1650f, 1800f, paint);
        canvas.drawLine(1895f, 400f, 1895f, 1800f, paint);
        canvas.drawLine(2135f, 400f, 2135f, 1800f, paint);
        canvas.drawLine(2380f, 400f, 2380f, 1800f, paint);
        canvas.drawLine(2620f, 400f, 2620f, 1800f, paint);
        canvas.drawLine(2860f, 400f, 2860f, 1800f, paint);
        canvas.drawLine(3080f, 400f, 3080f, 1800f, paint);
        canvas.drawLine(xEnd, 400f, xEnd, 1800f, paint);
        // Summary box: rules at 1900, 2000, 2100 and 2200 make three rows, and the verticals at
        // 200, about 1650 and xEnd split it into a left half for items 1 to 3 and a right half for
        // items 4 to 6.
        canvas.drawLine(200f, 1900f, xEnd, 1900f, paint);
        canvas.drawLine(200f, 2000f, xEnd, 2000f, paint);
        canvas.drawLine(200f, 2100f, xEnd, 2100f, paint);
        canvas.drawLine(200f, 2200f, xEnd, 2200f, paint);
        canvas.drawLine(200f, 1900f, 200f, 2200f, paint);
        canvas.drawLine(1654f, 1900f, 1650f, 2200f, paint);
        canvas.drawLine(xEnd, 1900f, xEnd, 2200f, paint);
        // Each column header is two lines at size 30 on baselines 440 and 480, and the size goes
        // back to 40 before that column's values are drawn.
        paint.setTextSize(30f);
        canvas.drawText("Rate of", 470f, 440f, paint);
        canvas.drawText("Interest", 470f, 480f, paint);
        paint.setTextSize(40f);
        // Rate k sits at y 460 + 100k for k from 1 to 12, so rate1 is at 560 and rate12 at 1660,
        // one per data row.
        AmountDrawer.drawText(a.rate1, canvas, 500f, 560f, paint);
        AmountDrawer.drawText(a.rate2, canvas, 500f, 660f, paint);
        AmountDrawer.drawText(a.rate3, canvas, 500f, 760f, paint);
        AmountDrawer.drawText(a.rate4, canvas, 500f, 860f, paint);
        AmountDrawer.drawText(a.rate5, canvas, 500f, 960f, paint);
        AmountDrawer.drawText(a.rate6, canvas, 500f, 1060f, paint);
        AmountDrawer.drawText(a.rate7, canvas, 500f, 1160f, paint);
        AmountDrawer.drawText(a.rate8, canvas, 500f, 1260f, paint);
        AmountDrawer.drawText(a.rate9, canvas, 500f, 1360f, paint);
        AmountDrawer.drawText(a.rate10, canvas, 500f, 1460f, paint);
        AmountDrawer.drawText(a.rate11, canvas, 500f, 1560f, paint);
        AmountDrawer.drawText(a.rate12, canvas, 500f, 1660f, paint);
        paint.setTextSize(30f);
        canvas.drawText("Opening", 590f, 440f, paint);
        canvas.drawText("Balance", 590f, 480f, paint);
        paint.setTextSize(40f);
        // The opening column draws the field text. After a calculate, May to March hold the
        // carried-forward closing balances written by refreshReport, while April keeps whatever
        // was typed into openingApr.
        AmountDrawer.drawText(a.openingApr, canvas, 590f, 560f, paint);
        AmountDrawer.drawText(a.openingMay, canvas, 590f, 660f, paint);
        AmountDrawer.drawText(a.openingJun, canvas, 590f, 760f, paint);
        AmountDrawer.drawText(a.openingJul, canvas, 590f, 860f, paint);
        AmountDrawer.drawText(a.openingAug, canvas, 590f, 960f, paint);
        AmountDrawer.drawText(a.openingSep, canvas, 590f, 1060f, paint);
        AmountDrawer.drawText(a.openingOct, canvas, 590f, 1160f, paint);
        AmountDrawer.drawText(a.openingNov, canvas, 590f, 1260f, paint);
        AmountDrawer.drawText(a.openingDec, canvas, 590f, 1360f, paint);
        AmountDrawer.drawText(a.openingJan, canvas, 590f, 1460f, paint);
        AmountDrawer.drawText(a.openingFeb, canvas, 590f, 1560f, paint);
        AmountDrawer.drawText(a.openingMar, canvas, 590f, 1660f, paint);
        paint.setTextSize(30f);
        canvas.drawText("Months for which", 810f, 440f, paint);
        canvas.drawText("Deposited", 810f, 480f, paint);
        // Months-deposited and deposit-challan values stay at size 30, unlike the other value
        // columns, which return to 40.
        paint.setTextSize(30f);
        AmountDrawer.drawText(a.monthsDeposited1, canvas, 810f, 560f, paint);
        AmountDrawer.drawText(a.monthsDeposited2, canvas, 810f, 660f, paint);
        AmountDrawer.drawText(a.monthsDeposited3, canvas, 810f, 760f, paint);
        AmountDrawer.drawText(a.monthsDeposited4, canvas, 810f, 860f, paint);
        AmountDrawer.drawText(a.monthsDeposited5, canvas, 810f, 960f, paint);
        AmountDrawer.drawText(a.monthsDeposited6, canvas, 810f, 1060f, paint);
        AmountDrawer.drawText(a.monthsDeposited7, canvas, 810f, 1160f, paint);
        AmountDrawer.drawText(a.monthsDeposited8, canvas, 810f, 1260f, paint);
        AmountDrawer.drawText(a.monthsDeposited9, canvas, 810f, 1360f, paint);
        AmountDrawer.drawText(a.monthsDeposited10, canvas, 810f, 1460f, paint);
        AmountDrawer.drawText(a.monthsDeposited11, canvas, 810f, 1560f, paint);
        AmountDrawer.drawText(a.monthsDeposited12, canvas, 810f, 1660f, paint);
        paint.setTextSize(30f);
        canvas.drawText("Challan No.", 1090f, 440f, paint);
        canvas.drawText("and Date", 1090f, 480f, paint);
        paint.setTextSize(30f);
        // Deposit challan values start at 1070, left of their header at 1090, still inside the
        // column whose rule is at 1060.
        AmountDrawer.drawText(a.depositChallan1, canvas, 1070f, 560f, paint);
        AmountDrawer.drawText(a.depositChallan2, canvas, 1070f, 660f, paint);
        AmountDrawer.drawText(a.depositChallan3, canvas, 1070f, 760f, paint);
        AmountDrawer.drawText(a.depositChallan4, canvas, 1070f, 860f, paint);
        AmountDrawer.drawText(a.depositChallan5, canvas, 1070f, 960f, paint);
        AmountDrawer.drawText(a.depositChallan6, canvas, 1070f, 1060f, paint);
        AmountDrawer.drawText(a.depositChallan7, canvas, 1070f, 1160f, paint);
        AmountDrawer.drawText(a.depositChallan8, canvas, 1070f, 1260f, paint);
        AmountDrawer.drawText(a.depositChallan9, canvas, 1070f, 1360f, paint);
        AmountDrawer.drawText(a.depositChallan10, canvas, 1070f, 1460f, paint);
        AmountDrawer.drawText(a.depositChallan11, canvas, 1070f, 1560f, paint);
        AmountDrawer.drawText(a.depositChallan12, canvas, 1070f, 1660f, paint);
        paint.setTextSize(30f);
        canvas.drawText("Deposited", 1440f, 440f, paint);
        canvas.drawText("Within 15th", 1440f, 480f, paint);
        paint.setTextSize(40f);
        AmountDrawer.drawText(a.depositTill15Apr, canvas, 1440f, 560f, paint);
        AmountDrawer.drawText(a.depositTill15May, canvas, 1440f, 660f, paint);
        AmountDrawer.drawText(a.depositTill15Jun, canvas, 1440f, 760f, paint);
        AmountDrawer.drawText(a.depositTill15Jul, canvas, 1440f, 860f, paint);
        AmountDrawer.drawText(a.depositTill15Aug, canvas, 1440f, 960f, paint);
        AmountDrawer.drawText(a.depositTill15Sep, canvas, 1440f, 1060f, paint);
        AmountDrawer.drawText(a.depositTill15Oct, canvas, 1440f, 1160f, paint);
        AmountDrawer.drawText(a.depositTill15Nov, canvas, 1440f, 1260f, paint);
        AmountDrawer.drawText(a.depositTill15Dec, canvas, 1440f, 1360f, paint);
        AmountDrawer.drawText(a.depositTill15Jan, canvas, 1440f, 1460f, paint);
        AmountDrawer.drawText(a.depositTill15Feb, canvas, 1440f, 1560f, paint);
        AmountDrawer.drawText(a.depositTill15Mar, canvas, 1440f, 1660f, paint);
        // The totals row at 1760 is filled only for the two deposit columns, withdrawals and
        // interest. Each total comes from an activity method, not from a field.
        canvas.drawText(a.totalDepositsTill15(), 1440f, 1760f, paint);
        paint.setTextSize(30f);
        canvas.drawText("Deposited", 1670f, 440f, paint);
        canvas.drawText("After 15th", 1670f, 480f, paint);
        paint.setTextSize(40f);
        AmountDrawer.drawText(a.depositFrom16Apr, canvas, 1670f, 560f, paint);
        AmountDrawer.drawText(a.depositFrom16May, canvas, 1670f, 660f, paint);
        AmountDrawer.drawText(a.depositFrom16Jun, canvas, 1670f, 760f, paint);
        AmountDrawer.drawText(a.depositFrom16Jul, canvas, 1670f, 860f, paint);
        AmountDrawer.drawText(a.depositFrom16Aug, canvas, 1670f, 960f, paint);
        AmountDrawer.drawText(a.depositFrom16Sep, canvas, 1670f, 1060f, paint);
        AmountDrawer.drawText(a.depositFrom16Oct, canvas, 1670f, 1160f, paint);
        AmountDrawer.drawText(a.depositFrom16Nov, canvas, 1670f, 1260f, paint);
        AmountDrawer.drawText(a.depositFrom16Dec, canvas, 1670f, 1360f, paint);
        AmountDrawer.drawText(a.depositFrom16Jan, canvas, 1670f, 1460f, paint);
        AmountDrawer.drawText(a.depositFrom16Feb, canvas, 1670f, 1560f, paint);
        AmountDrawer.drawText(a.depositFrom16Mar, canvas, 1670f, 1660f, paint);
        canvas.drawText(a.totalDepositsFrom16(), 1670f, 1760f, paint);
        paint.setTextSize(30f);
        // Single-line headers such as "Withdrawal" and "Remarks" sit at 460, between the two-line
        // baselines of the other headers.
        canvas.drawText("Withdrawal", 1910f, 460f, paint);
        paint.setTextSize(40f);
        AmountDrawer.drawText(a.withdrawalApr, canvas, 1910f, 560f, paint);
        AmountDrawer.drawText(a.withdrawalMay, canvas, 1910f, 660f, paint);
        AmountDrawer.drawText(a.withdrawalJun, canvas, 1910f, 760f, paint);
        AmountDrawer.drawText(a.withdrawalJul, canvas, 1910f, 860f, paint);
        AmountDrawer.drawText(a.withdrawalAug, canvas, 1910f, 960f, paint);
        AmountDrawer.drawText(a.withdrawalSep, canvas, 1910f, 1060f, paint);
        AmountDrawer.drawText(a.withdrawalOct, canvas, 1910f, 1160f, paint);
        AmountDrawer.drawText(a.withdrawalNov, canvas, 1910f, 1260f, paint);
        AmountDrawer.drawText(a.withdrawalDec, canvas, 1910f, 1360f, paint);
        AmountDrawer.drawText(a.withdrawalJan, canvas, 1910f, 1460f, paint);
        AmountDrawer.drawText(a.withdrawalFeb, canvas, 1910f, 1560f, paint);
        AmountDrawer.drawText(a.withdrawalMar, canvas, 1910f, 1660f, paint);
        canvas.drawText(a.totalWithdrawal(), 1910f, 1760f, paint);
        paint.setTextSize(30f);
        canvas.drawText("Challan No.", 2150f, 440f, paint);
        canvas.drawText("and Date", 2150f, 480f, paint);
        paint.setTextSize(40f);
        // Withdrawal challans are drawn at size 40, larger than the deposit challans at size 30.
        AmountDrawer.drawText(a.withdrawalChallan1, canvas, 2150f, 560f, paint);
        AmountDrawer.drawText(a.withdrawalChallan2, canvas, 2150f, 660f, paint);
        AmountDrawer.drawText(a.withdrawalChallan3, canvas, 2150f, 760f, paint);
        AmountDrawer.drawText(a.withdrawalChallan4, canvas, 2150f, 860f, paint);
        AmountDrawer.drawText(a.withdrawalChallan5, canvas, 2150f, 960f, paint);
        AmountDrawer.drawText(a.withdrawalChallan6, canvas, 2150f, 1060f, paint);
        AmountDrawer.drawText(a.withdrawalChallan7, canvas, 2150f, 1160f, paint);
        AmountDrawer.drawText(a.withdrawalChallan8, canvas, 2150f, 1260f, paint);
        AmountDrawer.drawText(a.withdrawalChallan9, canvas, 2150f, 1360f, paint);
        AmountDrawer.drawText(a.withdrawalChallan10, canvas, 2150f, 1460f, paint);
        AmountDrawer.drawText(a.withdrawalChallan11, canvas, 2150f, 1560f, paint);
        AmountDrawer.drawText(a.withdrawalChallan12, canvas, 2150f, 1660f, paint);
        paint.setTextSize(30f);
        canvas.drawText("Lowest", 2400f, 440f, paint);
        canvas.drawText("Balance", 2400f, 480f, paint);
        paint.setTextSize(40f);
        // Lowest balances are read from the fields, so they show the values from the last
        // calculate, or empty cells if none has run since a clear.
        AmountDrawer.drawText(a.lowest1, canvas, 2400f, 560f, paint);
        AmountDrawer.drawText(a.lowest2, canvas, 2400f, 660f, paint);
        AmountDrawer.drawText(a.lowest3, canvas, 2400f, 760f, paint);
        AmountDrawer.drawText(a.lowest4, canvas, 2400f, 860f, paint);
        AmountDrawer.drawText(a.lowest5, canvas, 2400f, 960f, paint);
        AmountDrawer.drawText(a.lowest6, canvas, 2400f, 1060f, paint);
        AmountDrawer.drawText(a.lowest7, canvas, 2400f, 1160f, paint);
        AmountDrawer.drawText(a.lowest8, canvas, 2400f, 1260f, paint);
        AmountDrawer.drawText(a.lowest9, canvas, 2400f, 1360f, paint);
        AmountDrawer.drawText(a.lowest10, canvas, 2400f, 1460f, paint);
        AmountDrawer.drawText(a.lowest11, canvas, 2400f, 1560f, paint);
        AmountDrawer.drawText(a.lowest12, canvas, 2400f, 1660f, paint);
        paint.setTextSize(30f);
        canvas.drawText("Interest", 2640f, 440f, paint);
        canvas.drawText("Allowed", 2640f, 480f, paint);
        paint.setTextSize(40f);
        // Interest cells are likewise field text, formatted by refreshReport with two decimals,
        // e.g. "71.00".
        AmountDrawer.drawText(a.interest1, canvas, 2640f, 560f, paint);
        AmountDrawer.drawText(a.interest2, canvas, 2640f, 660f, paint);
        AmountDrawer.drawText(a.interest3, canvas, 2640f, 760f, paint);
        AmountDrawer.drawText(a.interest4, canvas, 2640f, 860f, paint);
        AmountDrawer.drawText(a.interest5, canvas, 2640f, 960f, paint);
        AmountDrawer.drawText(a.interest6, canvas, 2640f, 1060f, paint);
        AmountDrawer.drawText(a.interest7, canvas, 2640f, 1160f, paint);
        AmountDrawer.drawText(a.interest8, canvas, 2640f, 1260f, paint);
        AmountDrawer.drawText(a.interest9, canvas, 2640f, 1360f, paint);
        AmountDrawer.drawText(a.interest10, canvas, 2640f, 1460f, paint);
        AmountDrawer.drawText(a.interest11, canvas, 2640f, 1560f, paint);
        AmountDrawer.drawText(a.interest12, canvas, 2640f, 1660f, paint);
        canvas.drawText(a.totalInterest(), 2640f, 1760f, paint);
        paint.setTextSize(30f);
        canvas.drawText("Closing", 2880f, 440f, paint);
        canvas.drawText("Balance", 2880f, 480f, paint);
        paint.setTextSize(40f);
        // Closing balances come from closingBalance1 to closingBalance12 rather than from the
        // closing fields. This column is computed at draw time, while the lowest and interest
        // columns show stored text.
        canvas.drawText(a.closingBalance1(), 2880f, 560f, paint);
        canvas.drawText(a.closingBalance2(), 2880f, 660f, paint);
        canvas.drawText(a.closingBalance3(), 2880f, 760f, paint);
        canvas.drawText(a.closingBalance4(), 2880f, 860f, paint);
        canvas.drawText(a.closingBalance5(), 2880f, 960f, paint);
        canvas.drawText(a.closingBalance6(), 2880f, 1060f, paint);
        canvas.drawText(a.closingBalance7(), 2880f, 1160f, paint);
        canvas.drawText(a.closingBalance8(), 2880f, 1260f, paint);
        canvas.drawText(a.closingBalance9(), 2880f, 1360f, paint);
        canvas.drawText(a.closingBalance10(), 2880f, 1460f, paint);
        canvas.drawText(a.closingBalance11(), 2880f, 1560f, paint);
        canvas.drawText(a.closingBalance12(), 2880f, 1660f, paint);
        paint.setTextSize(30f);
        canvas.drawText("Remarks", 3100f, 460f, paint);
        paint.setTextSize(40f);
        // Remarks are field text; a calculate turns empty remarks into "-", so a PDF made after
        // calculate shows a dash in place of a blank.
        AmountDrawer.drawText(a.remarks1, canvas, 3100f, 560f, paint);
        AmountDrawer.drawText(a.remarks2, canvas, 3100f, 660f, paint);
        AmountDrawer.drawText(a.remarks3, canvas, 3100f, 760f, paint);
        AmountDrawer.drawText(a.remarks4, canvas, 3100f, 860f, paint);
        AmountDrawer.drawText(a.remarks5, canvas, 3100f, 960f, paint);
        AmountDrawer.drawText(a.remarks6, canvas, 3100f, 1060f, paint);
        AmountDrawer.drawText(a.remarks7, canvas, 3100f, 1160f, paint);
        AmountDrawer.drawText(a.remarks8, canvas, 3100f, 1260f, paint);
        AmountDrawer.drawText(a.remarks9, canvas, 3100f, 1360f, paint);
        AmountDrawer.drawText(a.remarks10, canvas, 3100f, 1460f, paint);
        AmountDrawer.drawText(a.remarks11, canvas, 3100f, 1560f, paint);
        AmountDrawer.drawText(a.remarks12, canvas, 3100f, 1660f, paint);
        paint.setTextSize(40f);
        // The left half puts labels at 220, "Rs." at 1145 and amounts at 1200; the right half uses
        // 1670, 2635 and 2690. The row baselines 1970, 2070 and 2170 each sit 30 above the next
        // rule.
        canvas.drawText("1. Opening Balance: ", 220f, 1970f, paint);
        canvas.drawText("Rs.", 1145f, 1970f, paint);
        canvas.drawText(a.openingBalance(), 1200f, 1970f, paint);
        canvas.drawText("2. Total Deposits: ", 220f, 2070f, paint);
        canvas.drawText("Rs.", 1145f, 2070f, paint);
        canvas.drawText(a.totalDeposits(), 1200f, 2070f, paint);
        canvas.drawText("3. Interest allowed during the year: ", 220f, 2170f, paint);
        canvas.drawText("Rs.", 1145f, 2170f, paint);
        // The same totalInterest string appears here and at the foot of the interest column.
        canvas.drawText(a.totalInterest(), 1200f, 2170f, paint);
        canvas.drawText("4. Total:", 1670f, 1970f, paint);
        canvas.drawText("Rs.", 2635f, 1970f, paint);
        // Items 4 to 6 come from grandTotal, totalWithdrawal and finalClosingBalance, the same
        // methods that refreshReport uses for its summary texts, so the PDF and the on-screen
        // summary agree.
        canvas.drawText(a.grandTotal(), 2690f, 1970f, paint);
        canvas.drawText("5. Withdrawal: ", 1670f, 2070f, paint);
        canvas.drawText("Rs.", 2635f, 2070f, paint);
        canvas.drawText(a.totalWithdrawal(), 2690f, 2070f, paint);
        canvas.drawText("6. Closing Balance on 31st March of the year:", 1670f, 2170f, paint);
        canvas.drawText("Rs.", 2635f, 2170f, paint);
        canvas.drawText(a.finalClosingBalance(), 2690f, 2170f, paint);
        // The page must be finished before writeTo, so all drawing has to stay above this call.
        pdf.finishPage(yearPage);
        // The name is built from the employee name, a comma, the year and a dash, with nextYear
        // and "gpf.pdf" passed to FileNameFormatter. savePdf builds the same name, so for the same
        // employee and year both write the same path, and a new FileOutputStream truncates the
        // earlier file.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), FileNameFormatter.appendAndBuild(new StringBuilder().append(a.employeeName.getText().toString()).append(",").append(year).append("-"), nextYear, "gpf.pdf"));
        // A failed write is logged and skips the share step below.
        try (FileOutputStream out = new FileOutputStream(file)) {
            pdf.writeTo(out);
        } catch (IOException e) {
            e.printStackTrace();
            // The document is closed here because the return skips the close at the end of the
            // method.
            pdf.close();
            return;
        }
        // Share file
        {
            try {
                // The authority is the package name plus ".provider" and must match the app's
                // declared FileProvider. The Downloads file must also lie under a path that
                // provider exposes; otherwise getUriForFile throws, and the catch below drops the
                // share with nothing logged.
                Uri uri = FileProvider.getUriForFile(a, a.getPackageName() + ".provider", file);
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("application/pdf");
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                // The read grant lets the receiving app open the content URI without storage
                // permission of its own.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // The chooser lists apps that accept an application/pdf stream under the title
                // "choose one".
                a.startActivity(Intent.createChooser(intent, "choose one"));
            } catch (Exception ignored) {}
        }
        // Closing after the chooser starts is fine, because the intent carries the file's URI and
        // not the document.
        pdf.close();
    }

    /**
     * Draws the same page as sharePdf and writes it to Downloads without sharing. A short
     * message confirms the download afterwards.
     */
    private void savePdf() {
        // The page drawing below repeats sharePdf line for line, so any change to the layout must
        // be made in both methods.
        GPFActivity a = activity;
        // Same fallback year as sharePdf when the field is empty.
        int year = 1985;
        if (!AmountDrawer.textEquals(a.yearText, "") && a.yearText.length() > 0) {
            year = AmountDrawer.getInt(a.yearText);
        }
        int nextYear = year + 1;
        PdfDocument pdf = new PdfDocument();
        Paint paint = new Paint();
        PdfDocument.PageInfo info = new PdfDocument.PageInfo.Builder(3508, 2480, 1).create();
        PdfDocument.Page yearPage = pdf.startPage(info);
        Canvas canvas = yearPage.getCanvas();
        paint.setTextSize(100f);
        canvas.drawText("P.F.ACCUMULATION FOR THE YEAR", 640f, 200f, paint);
        // As in sharePdf, the year pair starts at 2408 and the heading reads e.g. "2023-2024".
        canvas.drawText(year + "-" + nextYear, canvas.getWidth() - 1100, 200f, paint);
        paint.setTextSize(60f);
        canvas.drawText("Office Name:", 320f, 290f, paint);
        AmountDrawer.drawText(a.officeNameEdit, canvas, 800f, 290f, paint);
        paint.setTextAlign(Paint.Align.LEFT);
        canvas.drawText("Name: ", 320f, 370f, paint);
        AmountDrawer.drawText(a.employeeName, canvas, 580f, 370f, paint);
        paint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText("Account No:", canvas.getWidth() - 550, 370f, paint);
        AmountDrawer.drawText(a.accountEdit, canvas, 3360f, 370f, paint);
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setTextSize(40f);
        int xEnd = info.getPageWidth() - 200, gridY = 500;
        // Same fourteen rows as sharePdf; months again needs at least 14 entries.
        for (int i = 0; i < 14; i++) {
            canvas.drawText(a.months[i], 220, gridY - 30, paint);
            canvas.drawLine(200, gridY + 3, xEnd, gridY + 3, paint);
            gridY += 100;
        }
        canvas.drawLine(200f, 400f, xEnd, 400f, paint);
        canvas.drawLine(200f, 400f, 200f, 1800f, paint);
        canvas.drawLine(450f, 400f, 450f, 1800f, paint);
        canvas.drawLine(580f, 400f, 580f, 1800f, paint);
        canvas.drawLine(800f, 400f, 800f, 1800f, paint);
        canvas.drawLine(1060f, 400f, 1060f, 1800f, paint);
        canvas.drawLine(1410f, 400f, 1410f, 1800f, paint);
        canvas.drawLine(1650f, 400f, 1650f, 1800f, paint);
        canvas.drawLine(1895f, 400f, 1895f, 1800f, paint);
        canvas.drawLine(2135f, 400f, 2135f, 1800f, paint);
        canvas.drawLine(2380f, 400f, 2380f, 1800f, paint);
        canvas.drawLine(2620f, 400f, 2620f, 1800f, paint);
        canvas.drawLine(2860f, 400f, 2860f, 1800f, paint);
        canvas.drawLine(3080f, 400f, 3080f, 1800f, paint);
        canvas.drawLine(xEnd, 400f, xEnd, 1800f, paint);
        canvas.drawLine(200f, 1900f, xEnd, 1900f, paint);
        canvas.drawLine(200f, 2000f, xEnd, 2000f, paint);
        canvas.drawLine(200f, 2100f, xEnd, 2100f, paint);
        canvas.drawLine(200f, 2200f, xEnd, 2200f, paint);
        canvas.drawLine(200f, 1900f, 200f, 2200f, paint);
        canvas.drawLine(1654f, 1900f, 1650f, 2200f, paint);
        canvas.drawLine(xEnd, 1900f, xEnd, 2200f, paint);
        paint.setTextSize(30f);
        canvas.drawText("Rate of", 470f, 440f, paint);
        canvas.drawText("Interest", 470f, 480f, paint);
        paint.setTextSize(40f);
        AmountDrawer.drawText(a.rate1, canvas, 500f, 560f, paint);
        AmountDrawer.drawText(a.rate2, canvas, 500f, 660f, paint);
        AmountDrawer.drawText(a.rate3, canvas, 500f, 760f, paint);
        AmountDrawer.drawText(a.rate4, canvas, 500f, 860f, paint);
        AmountDrawer.drawText(a.rate5, canvas, 500f, 960f, paint);
        AmountDrawer.drawText(a.rate6, canvas, 500f, 1060f, paint);
        AmountDrawer.drawText(a.rate7, canvas, 500f, 1160f, paint);
        AmountDrawer.drawText(a.rate8, canvas, 500f, 1260f, paint);
        AmountDrawer.drawText(a.rate9, canvas, 500f, 1360f, paint);
        AmountDrawer.drawText(a.rate10, canvas, 500f, 1460f, paint);
        AmountDrawer.drawText(a.rate11, canvas, 500f, 1560f, paint);
        AmountDrawer.drawText(a.rate12, canvas, 500f, 1660f, paint);
        paint.setTextSize(30f);
        canvas.drawText("Opening", 590f, 440f, paint);
        canvas.drawText("Balance", 590f, 480f, paint);
        paint.setTextSize(40f);
        AmountDrawer.drawText(a.openingApr, canvas, 590f, 560f, paint);
        AmountDrawer.drawText(a.openingMay, canvas, 590f, 660f, paint);
        AmountDrawer.drawText(a.openingJun, canvas, 590f, 760f, paint);
        AmountDrawer.drawText(a.openingJul, canvas, 590f, 860f, paint);
        AmountDrawer.drawText(a.openingAug, canvas, 590f, 960f, paint);
        AmountDrawer.drawText(a.openingSep, canvas, 590f, 1060f, paint);
        AmountDrawer.drawText(a.openingOct, canvas, 590f, 1160f, paint);
        AmountDrawer.drawText(a.openingNov, canvas, 590f, 1260f, paint);
        AmountDrawer.drawText(a.openingDec, canvas, 590f, 1360f, paint);
        AmountDrawer.drawText(a.openingJan, canvas, 590f, 1460f, paint);
        AmountDrawer.drawText(a.openingFeb, canvas, 590f, 1560f, paint);
        AmountDrawer.drawText(a.openingMar, canvas, 590f, 1660f, paint);
        paint.setTextSize(30f);
        canvas.drawText("Months for which", 810f, 440f, paint);
        canvas.drawText("Deposited", 810f, 480f, paint);
        paint.setTextSize(30f);
        AmountDrawer.drawText(a.monthsDeposited1, canvas, 810f, 560f, paint);
        AmountDrawer.drawText(a.monthsDeposited2, canvas, 810f, 660f, paint);
        AmountDrawer.drawText(a.monthsDeposited3, canvas, 810f, 760f, paint);
        AmountDrawer.drawText(a.monthsDeposited4, canvas, 810f, 860f, paint);
        AmountDrawer.drawText(a.monthsDeposited5, canvas, 810f, 960f, paint);
        AmountDrawer.drawText(a.monthsDeposited6, canvas, 810f, 1060f, paint);
        AmountDrawer.drawText(a.monthsDeposited7, canvas, 810f, 1160f, paint);
        AmountDrawer.drawText(a.monthsDeposited8, canvas, 810f, 1260f, paint);
        AmountDrawer.drawText(a.monthsDeposited9, canvas, 810f, 1360f, paint);
        AmountDrawer.drawText(a.monthsDeposited10, canvas, 810f, 1460f, paint);
        AmountDrawer.drawText(a.monthsDeposited11, canvas, 810f, 1560f, paint);
        AmountDrawer.drawText(a.monthsDeposited12, canvas, 810f, 1660f, paint);
        paint.setTextSize(30f);
        canvas.drawText("Challan No.", 1090f, 440f, paint);
        canvas.drawText("and Date", 1090f, 480f, paint);
        paint.setTextSize(30f);
        AmountDrawer.drawText(a.depositChallan1, canvas, 1070f, 560f, paint);
        AmountDrawer.drawText(a.depositChallan2, canvas, 1070f, 660f, paint);
        AmountDrawer.drawText(a.depositChallan3, canvas, 1070f, 760f, paint);
        AmountDrawer.drawText(a.depositChallan4, canvas, 1070f, 860f, paint);
        AmountDrawer.drawText(a.depositChallan5, canvas, 1070f, 960f, paint);
        AmountDrawer.drawText(a.depositChallan6, canvas, 1070f, 1060f, paint);
        AmountDrawer.drawText(a.depositChallan7, canvas, 1070f, 1160f, paint);
        AmountDrawer.drawText(a.depositChallan8, canvas, 1070f, 1260f, paint);
        AmountDrawer.drawText(a.depositChallan9, canvas, 1070f, 1360f, paint);
        AmountDrawer.drawText(a.depositChallan10, canvas, 1070f, 1460f, paint);
        AmountDrawer.drawText(a.depositChallan11, canvas, 1070f, 1560f, paint);
        AmountDrawer.drawText(a.depositChallan12, canvas, 1070f, 1660f, paint);
        paint.setTextSize(30f);
        canvas.drawText("Deposited", 1440f, 440f, paint);
        canvas.drawText("Within 15th", 1440f, 480f, paint);
        paint.setTextSize(40f);
        AmountDrawer.drawText(a.depositTill15Apr, canvas, 1440f, 560f, paint);
        AmountDrawer.drawText(a.depositTill15May, canvas, 1440f, 660f, paint);
        AmountDrawer.drawText(a.depositTill15Jun, canvas, 1440f, 760f, paint);
        AmountDrawer.drawText(a.depositTill15Jul, canvas, 1440f, 860f, paint);
        AmountDrawer.drawText(a.depositTill15Aug, canvas, 1440f, 960f, paint);
        AmountDrawer.drawText(a.depositTill15Sep, canvas, 1440f, 1060f, paint);
        AmountDrawer.drawText(a.depositTill15Oct, canvas, 1440f, 1160f, paint);
        AmountDrawer.drawText(a.depositTill15Nov, canvas, 1440f, 1260f, paint);
        AmountDrawer.drawText(a.depositTill15Dec, canvas, 1440f, 1360f, paint);
        AmountDrawer.drawText(a.depositTill15Jan, canvas, 1440f, 1460f, paint);
        AmountDrawer.drawText(a.depositTill15Feb, canvas, 1440f, 1560f, paint);
        AmountDrawer.drawText(a.depositTill15Mar, canvas, 1440f, 1660f, paint);
        canvas.drawText(a.totalDepositsTill15(), 1440f, 1760f, paint);
        paint.setTextSize(30f);
        canvas.drawText("Deposited", 1670f, 440f, paint);
        canvas.drawText("After 15th", 1670f, 480f, paint);
        paint.setTextSize(40f);
        AmountDrawer.drawText(a.depositFrom16Apr, canvas, 1670f, 560f, paint);
        AmountDrawer.drawText(a.depositFrom16May, canvas, 1670f, 660f, paint);
        AmountDrawer.drawText(a.depositFrom16Jun, canvas, 1670f, 760f, paint);
        AmountDrawer.drawText(a.depositFrom16Jul, canvas, 1670f, 860f, paint);
        AmountDrawer.drawText(a.depositFrom16Aug, canvas, 1670f, 960f, paint);
        AmountDrawer.drawText(a.depositFrom16Sep, canvas, 1670f, 1060f, paint);
        AmountDrawer.drawText(a.depositFrom16Oct, canvas, 1670f, 1160f, paint);
        AmountDrawer.drawText(a.depositFrom16Nov, canvas, 1670f, 1260f, paint);
        AmountDrawer.drawText(a.depositFrom16Dec, canvas, 1670f, 1360f, paint);
        AmountDrawer.drawText(a.depositFrom16Jan, canvas, 1670f, 1460f, paint);
        AmountDrawer.drawText(a.depositFrom16Feb, canvas, 1670f, 1560f, paint);
        AmountDrawer.drawText(a.depositFrom16Mar, canvas, 1670f, 1660f, paint);
        canvas.drawText(a.totalDepositsFrom16(), 1670f, 1760f, paint);
        paint.setTextSize(30f);
        canvas.drawText("Withdrawal", 1910f, 460f, paint);
        paint.setTextSize(40f);
        AmountDrawer.drawText(a.withdrawalApr, canvas, 1910f, 560f, paint);
        AmountDrawer.drawText(a.withdrawalMay, canvas, 1910f, 660f, paint);
        AmountDrawer.drawText(a.withdrawalJun, canvas, 1910f, 760f, paint);
        AmountDrawer.drawText(a.withdrawalJul, canvas, 1910f, 860f, paint);
        AmountDrawer.drawText(a.withdrawalAug, canvas, 1910f, 960f, paint);
        AmountDrawer.drawText(a.withdrawalSep, canvas, 1910f, 1060f, paint);
        AmountDrawer.drawText(a.withdrawalOct, canvas, 1910f, 1160f, paint);
        AmountDrawer.drawText(a.withdrawalNov, canvas, 1910f, 1260f, paint);
        AmountDrawer.drawText(a.withdrawalDec, canvas, 1910f, 1360f, paint);
        AmountDrawer.drawText(a.withdrawalJan, canvas, 1910f, 1460f, paint);
        AmountDrawer.drawText(a.withdrawalFeb, canvas, 1910f, 1560f, paint);
        AmountDrawer.drawText(a.withdrawalMar, canvas, 1910f, 1660f, paint);
        canvas.drawText(a.totalWithdrawal(), 1910f, 1760f, paint);
        paint.setTextSize(30f);
        canvas.drawText("Challan No.", 2150f, 440f, paint);
        canvas.drawText("and Date", 2150f, 480f, paint);
        paint.setTextSize(40f);
        AmountDrawer.drawText(a.withdrawalChallan1, canvas, 2150f, 560f, paint);
        AmountDrawer.drawText(a.withdrawalChallan2, canvas, 2150f, 660f, paint);
        AmountDrawer.drawText(a.withdrawalChallan3, canvas, 2150f, 760f, paint);
        AmountDrawer.drawText(a.withdrawalChallan4, canvas, 2150f, 860f, paint);
        AmountDrawer.drawText(a.withdrawalChallan5, canvas, 2150f, 960f, paint);
        AmountDrawer.drawText(a.withdrawalChallan6, canvas, 2150f, 1060f, paint);
        AmountDrawer.drawText(a.withdrawalChallan7, canvas, 2150f, 1160f, paint);
        AmountDrawer.drawText(a.withdrawalChallan8, canvas, 2150f, 1260f, paint);
        AmountDrawer.drawText(a.withdrawalChallan9, canvas, 2150f, 1360f, paint);
        AmountDrawer.drawText(a.withdrawalChallan10, canvas, 2150f, 1460f, paint);
        AmountDrawer.drawText(a.withdrawalChallan11, canvas, 2150f, 1560f, paint);
        AmountDrawer.drawText(a.withdrawalChallan12, canvas, 2150f, 1660f, paint);
        paint.setTextSize(30f);
        canvas.drawText("Lowest", 2400f, 440f, paint);
        canvas.drawText("Balance", 2400f, 480f, paint);
        paint.setTextSize(40f);
        AmountDrawer.drawText(a.lowest1, canvas, 2400f, 560f, paint);
        AmountDrawer.drawText(a.lowest2, canvas, 2400f, 660f, paint);
        AmountDrawer.drawText(a.lowest3, canvas, 2400f, 760f, paint);
        AmountDrawer.drawText(a.lowest4, canvas, 2400f, 860f, paint);
        AmountDrawer.drawText(a.lowest5, canvas, 2400f, 960f, paint);
        AmountDrawer.drawText(a.lowest6, canvas, 2400f, 1060f, paint);
        AmountDrawer.drawText(a.lowest7, canvas, 2400f, 1160f, paint);
        AmountDrawer.drawText(a.lowest8, canvas, 2400f, 1260f, paint);
        AmountDrawer.drawText(a.lowest9, canvas, 2400f, 1360f, paint);
        AmountDrawer.drawText(a.lowest10, canvas, 2400f, 1460f, paint);
        AmountDrawer.drawText(a.lowest11, canvas, 2400f, 1560f, paint);
        AmountDrawer.drawText(a.lowest12, canvas, 2400f, 1660f, paint);
        paint.setTextSize(30f);
        canvas.drawText("Interest", 2640f, 440f, paint);
        canvas.drawText("Allowed", 2640f, 480f, paint);
        paint.setTextSize(40f);
        AmountDrawer.drawText(a.interest1, canvas, 2640f, 560f, paint);
        AmountDrawer.drawText(a.interest2, canvas, 2640f, 660f, paint);
        AmountDrawer.drawText(a.interest3, canvas, 2640f, 760f, paint);
        AmountDrawer.drawText(a.interest4, canvas, 2640f, 860f, paint);
        AmountDrawer.drawText(a.interest5, canvas, 2640f, 960f, paint);
        AmountDrawer.drawText(a.interest6, canvas, 2640f, 1060f, paint);
        AmountDrawer.drawText(a.interest7, canvas, 2640f, 1160f, paint);
        AmountDrawer.drawText(a.interest8, canvas, 2640f, 1260f, paint);
        AmountDrawer.drawText(a.interest9, canvas, 2640f, 1360f, paint);
        AmountDrawer.drawText(a.interest10, canvas, 2640f, 1460f, paint);
        AmountDrawer.drawText(a.interest11, canvas, 2640f, 1560f, paint);
        AmountDrawer.drawText(a.interest12, canvas, 2640f, 1660f, paint);
        canvas.drawText(a.totalInterest(), 2640f, 1760f, paint);
        paint.setTextSize(30f);
        canvas.drawText("Closing", 2880f, 440f, paint);
        canvas.drawText("Balance", 2880f, 480f, paint);
        paint.setTextSize(40f);
        canvas.drawText(a.closingBalance1(), 2880f, 560f, paint);
        canvas.drawText(a.closingBalance2(), 2880f, 660f, paint);
        canvas.drawText(a.closingBalance3(), 2880f, 760f, paint);
        canvas.drawText(a.closingBalance4(), 2880f, 860f, paint);
        canvas.drawText(a.closingBalance5(), 2880f, 960f, paint);
        canvas.drawText(a.closingBalance6(), 2880f, 1060f, paint);
        canvas.drawText(a.closingBalance7(), 2880f, 1160f, paint);
        canvas.drawText(a.closingBalance8(), 2880f, 1260f, paint);
        canvas.drawText(a.closingBalance9(), 2880f, 1360f, paint);
        canvas.drawText(a.closingBalance10(), 2880f, 1460f, paint);
        canvas.drawText(a.closingBalance11(), 2880f, 1560f, paint);
        canvas.drawText(a.closingBalance12(), 2880f, 1660f, paint);
        paint.setTextSize(30f);
        canvas.drawText("Remarks", 3100f, 460f, paint);
        paint.setTextSize(40f);
        AmountDrawer.drawText(a.remarks1, canvas, 3100f, 560f, paint);
        AmountDrawer.drawText(a.remarks2, canvas, 3100f, 660f, paint);
        AmountDrawer.drawText(a.remarks3, canvas, 3100f, 760f, paint);
        AmountDrawer.drawText(a.remarks4, canvas, 3100f, 860f, paint);
        AmountDrawer.drawText(a.remarks5, canvas, 3100f, 960f, paint);
        AmountDrawer.drawText(a.remarks6, canvas, 3100f, 1060f, paint);
        AmountDrawer.drawText(a.remarks7, canvas, 3100f, 1160f, paint);
        AmountDrawer.drawText(a.remarks8, canvas, 3100f, 1260f, paint);
        AmountDrawer.drawText(a.remarks9, canvas, 3100f, 1360f, paint);
        AmountDrawer.drawText(a.remarks10, canvas, 3100f, 1460f, paint);
        AmountDrawer.drawText(a.remarks11, canvas, 3100f, 1560f, paint);
        AmountDrawer.drawText(a.remarks12, canvas, 3100f, 1660f, paint);
        paint.setTextSize(40f);
        canvas.drawText("1. Opening Balance: ", 220f, 1970f, paint);
        canvas.drawText("Rs.", 1145f, 1970f, paint);
        canvas.drawText(a.openingBalance(), 1200f, 1970f, paint);
        canvas.drawText("2. Total Deposits: ", 220f, 2070f, paint);
        canvas.drawText("Rs.", 1145f, 2070f, paint);
        canvas.drawText(a.totalDeposits(), 1200f, 2070f, paint);
        canvas.drawText("3. Interest allowed during the year: ", 220f, 2170f, paint);
        canvas.drawText("Rs.", 1145f, 2170f, paint);
        canvas.drawText(a.totalInterest(), 1200f, 2170f, paint);
        canvas.drawText("4. Total:", 1670f, 1970f, paint);
        canvas.drawText("Rs.", 2635f, 1970f, paint);
        canvas.drawText(a.grandTotal(), 2690f, 1970f, paint);
        canvas.drawText("5. Withdrawal: ", 1670f, 2070f, paint);
        canvas.drawText("Rs.", 2635f, 2070f, paint);
        canvas.drawText(a.totalWithdrawal(), 2690f, 2070f, paint);
        canvas.drawText("6. Closing Balance on 31st March of the year:", 1670f, 2170f, paint);
        canvas.drawText("Rs.", 2635f, 2170f, paint);
        canvas.drawText(a.finalClosingBalance(), 2690f, 2170f, paint);
        pdf.finishPage(yearPage);
        // This is the same name as in sharePdf, so saving after sharing for the same employee and
        // year replaces that file.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), FileNameFormatter.appendAndBuild(new StringBuilder().append(a.employeeName.getText().toString()).append(",").append(year).append("-"), nextYear, "gpf.pdf"));
        try (FileOutputStream out = new FileOutputStream(file)) {
            pdf.writeTo(out);
        } catch (IOException e) {
            // The failure only reaches the log; the user sees no message.
            e.printStackTrace();
            pdf.close();
            return;
        }
        pdf.close();
        // The toast is shown after close, only when the write succeeded. It names the year
        // pair, e.g. "F.Y.:2023-2024 is downloaded".
        Toast.makeText(a, "F.Y.:" + year + "-" + nextYear + " is downloaded", Toast.LENGTH_LONG).show();
    }

    /**
     * Recomputes the year from April to March, writes each result back into the activity's fields,
     * then fills the summary panel. The months must run in this order. Each month's closing
     * balance is written as the next month's opening before that next month's lowest balance and
     * interest are computed.
     */
    private void refreshReport(View v) {
        GPFActivity a = activity;
        // An empty year stops the calculation with an error on the field. A filled year clears any
        // earlier error, and its value is not otherwise used in this method.
        if (AmountDrawer.isEmpty(a.yearText)) { a.yearText.setError("Enter Financial Year"); return; } else a.yearText.setError(null);
        // The panels are shown before the opening-balance check. If only the opening balance is
        // missing, they become visible with their previous contents while the method returns
        // early.
        a.resultLayout.setVisibility(View.VISIBLE); a.summaryLayout.setVisibility(View.VISIBLE);
        if (AmountDrawer.isEmpty(a.openingBalanceEdit)) { a.openingBalanceEdit.setError("Enter Opening Balance"); return; } else a.openingBalanceEdit.setError(null);
        // Empty text columns (months deposited, deposit challans, withdrawal challans, remarks)
        // get "-" as a visible placeholder; fields that already hold text are left unchanged.
        if (AmountDrawer.isEmpty(a.monthsDeposited1)) a.monthsDeposited1.setText("-");
        if (AmountDrawer.isEmpty(a.monthsDeposited2)) a.monthsDeposited2.setText("-");
        if (AmountDrawer.isEmpty(a.monthsDeposited3)) a.monthsDeposited3.setText("-");
        if (AmountDrawer.isEmpty(a.monthsDeposited4)) a.monthsDeposited4.setText("-");
        if (AmountDrawer.isEmpty(a.monthsDeposited5)) a.monthsDeposited5.setText("-");
        if (AmountDrawer.isEmpty(a.monthsDeposited6)) a.monthsDeposited6.setText("-");
        if (AmountDrawer.isEmpty(a.monthsDeposited7)) a.monthsDeposited7.setText("-");
        if (AmountDrawer.isEmpty(a.monthsDeposited8)) a.monthsDeposited8.setText("-");
        if (AmountDrawer.isEmpty(a.monthsDeposited9)) a.monthsDeposited9.setText("-");
        if (AmountDrawer.isEmpty(a.monthsDeposited10)) a.monthsDeposited10.setText("-");
        if (AmountDrawer.isEmpty(a.monthsDeposited11)) a.monthsDeposited11.setText("-");
        if (AmountDrawer.isEmpty(a.monthsDeposited12)) a.monthsDeposited12.setText("-");
        if (AmountDrawer.isEmpty(a.depositChallan1)) a.depositChallan1.setText("-");
        if (AmountDrawer.isEmpty(a.depositChallan2)) a.depositChallan2.setText("-");
        if (AmountDrawer.isEmpty(a.depositChallan3)) a.depositChallan3.setText("-");
        if (AmountDrawer.isEmpty(a.depositChallan4)) a.depositChallan4.setText("-");
        if (AmountDrawer.isEmpty(a.depositChallan5)) a.depositChallan5.setText("-");
        if (AmountDrawer.isEmpty(a.depositChallan6)) a.depositChallan6.setText("-");
        if (AmountDrawer.isEmpty(a.depositChallan7)) a.depositChallan7.setText("-");
        if (AmountDrawer.isEmpty(a.depositChallan8)) a.depositChallan8.setText("-");
        if (AmountDrawer.isEmpty(a.depositChallan9)) a.depositChallan9.setText("-");
        if (AmountDrawer.isEmpty(a.depositChallan10)) a.depositChallan10.setText("-");
        if (AmountDrawer.isEmpty(a.depositChallan11)) a.depositChallan11.setText("-");
        if (AmountDrawer.isEmpty(a.depositChallan12)) a.depositChallan12.setText("-");
        // Empty deposit and withdrawal amounts get "0" instead of "-", so these cells hold a
        // number when the monthly calculation below reads them.
        if (AmountDrawer.isEmpty(a.depositTill15Apr)) a.depositTill15Apr.setText("0");
        if (AmountDrawer.isEmpty(a.depositTill15May)) a.depositTill15May.setText("0");
        if (AmountDrawer.isEmpty(a.depositTill15Jun)) a.depositTill15Jun.setText("0");
        if (AmountDrawer.isEmpty(a.depositTill15Jul)) a.depositTill15Jul.setText("0");
        if (AmountDrawer.isEmpty(a.depositTill15Aug)) a.depositTill15Aug.setText("0");
        if (AmountDrawer.isEmpty(a.depositTill15Sep)) a.depositTill15Sep.setText("0");
        if (AmountDrawer.isEmpty(a.depositTill15Oct)) a.depositTill15Oct.setText("0");
        if (AmountDrawer.isEmpty(a.depositTill15Nov)) a.depositTill15Nov.setText("0");
        if (AmountDrawer.isEmpty(a.depositTill15Dec)) a.depositTill15Dec.setText("0");
        if (AmountDrawer.isEmpty(a.depositTill15Jan)) a.depositTill15Jan.setText("0");
        if (AmountDrawer.isEmpty(a.depositTill15Feb)) a.depositTill15Feb.setText("0");
        if (AmountDrawer.isEmpty(a.depositTill15Mar)) a.depositTill15Mar.setText("0");
        if (AmountDrawer.isEmpty(a.depositFrom16Apr)) a.depositFrom16Apr.setText("0");
        if (AmountDrawer.isEmpty(a.depositFrom16May)) a.depositFrom16May.setText("0");
        if (AmountDrawer.isEmpty(a.depositFrom16Jun)) a.depositFrom16Jun.setText("0");
        if (AmountDrawer.isEmpty(a.depositFrom16Jul)) a.depositFrom16Jul.setText("0");
        if (AmountDrawer.isEmpty(a.depositFrom16Aug)) a.depositFrom16Aug.setText("0");
        if (AmountDrawer.isEmpty(a.depositFrom16Sep)) a.depositFrom16Sep.setText("0");
        if (AmountDrawer.isEmpty(a.depositFrom16Oct)) a.depositFrom16Oct.setText("0");
        if (AmountDrawer.isEmpty(a.depositFrom16Nov)) a.depositFrom16Nov.setText("0");
        if (AmountDrawer.isEmpty(a.depositFrom16Dec)) a.depositFrom16Dec.setText("0");
        if (AmountDrawer.isEmpty(a.depositFrom16Jan)) a.depositFrom16Jan.setText("0");
        if (AmountDrawer.isEmpty(a.depositFrom16Feb)) a.depositFrom16Feb.setText("0");
        if (AmountDrawer.isEmpty(a.depositFrom16Mar)) a.depositFrom16Mar.setText("0");
        if (AmountDrawer.isEmpty(a.withdrawalApr)) a.withdrawalApr.setText("0");
        if (AmountDrawer.isEmpty(a.withdrawalMay)) a.withdrawalMay.setText("0");
        if (AmountDrawer.isEmpty(a.withdrawalJun)) a.withdrawalJun.setText("0");
        if (AmountDrawer.isEmpty(a.withdrawalJul)) a.withdrawalJul.setText("0");
        if (AmountDrawer.isEmpty(a.withdrawalAug)) a.withdrawalAug.setText("0");
        if (AmountDrawer.isEmpty(a.withdrawalSep)) a.withdrawalSep.setText("0");
        if (AmountDrawer.isEmpty(a.withdrawalOct)) a.withdrawalOct.setText("0");
        if (AmountDrawer.isEmpty(a.withdrawalNov)) a.withdrawalNov.setText("0");
        if (AmountDrawer.isEmpty(a.withdrawalDec)) a.withdrawalDec.setText("0");
        if (AmountDrawer.isEmpty(a.withdrawalJan)) a.withdrawalJan.setText("0");
        if (AmountDrawer.isEmpty(a.withdrawalFeb)) a.withdrawalFeb.setText("0");
        if (AmountDrawer.isEmpty(a.withdrawalMar)) a.withdrawalMar.setText("0");
        if (AmountDrawer.isEmpty(a.withdrawalChallan1)) a.withdrawalChallan1.setText("-");
        if (AmountDrawer.isEmpty(a.withdrawalChallan2)) a.withdrawalChallan2.setText("-");
        if (AmountDrawer.isEmpty(a.withdrawalChallan3)) a.withdrawalChallan3.setText("-");
        if (AmountDrawer.isEmpty(a.withdrawalChallan4)) a.withdrawalChallan4.setText("-");
        if (AmountDrawer.isEmpty(a.withdrawalChallan5)) a.withdrawalChallan5.setText("-");
        if (AmountDrawer.isEmpty(a.withdrawalChallan6)) a.withdrawalChallan6.setText("-");
        if (AmountDrawer.isEmpty(a.withdrawalChallan7)) a.withdrawalChallan7.setText("-");
        if (AmountDrawer.isEmpty(a.withdrawalChallan8)) a.withdrawalChallan8.setText("-");
        if (AmountDrawer.isEmpty(a.withdrawalChallan9)) a.withdrawalChallan9.setText("-");
        if (AmountDrawer.isEmpty(a.withdrawalChallan10)) a.withdrawalChallan10.setText("-");
        if (AmountDrawer.isEmpty(a.withdrawalChallan11)) a.withdrawalChallan11.setText("-");
        if (AmountDrawer.isEmpty(a.withdrawalChallan12)) a.withdrawalChallan12.setText("-");
        if (AmountDrawer.isEmpty(a.remarks1)) a.remarks1.setText("-");
        if (AmountDrawer.isEmpty(a.remarks2)) a.remarks2.setText("-");
        if (AmountDrawer.isEmpty(a.remarks3)) a.remarks3.setText("-");
        if (AmountDrawer.isEmpty(a.remarks4)) a.remarks4.setText("-");
        if (AmountDrawer.isEmpty(a.remarks5)) a.remarks5.setText("-");
        if (AmountDrawer.isEmpty(a.remarks6)) a.remarks6.setText("-");
        if (AmountDrawer.isEmpty(a.remarks7)) a.remarks7.setText("-");
        if (AmountDrawer.isEmpty(a.remarks8)) a.remarks8.setText("-");
        if (AmountDrawer.isEmpty(a.remarks9)) a.remarks9.setText("-");
        if (AmountDrawer.isEmpty(a.remarks10)) a.remarks10.setText("-");
        if (AmountDrawer.isEmpty(a.remarks11)) a.remarks11.setText("-");
        if (AmountDrawer.isEmpty(a.remarks12)) a.remarks12.setText("-");
        // The lowest balance for month 1 is written to its field first. The interest below takes
        // the value from lowestBalanceApril() again rather than reading this field.
        a.lowest1.setText(a.lowestBalanceApril());
        // Monthly interest: lowest balance * annual rate / 1200
        double monthlyInterest, rate;
        // An empty rate counts as 0 and gives 0.00 interest; otherwise parseAmount reads it.
        // Example: a lowest balance of 12000 at a rate of 7.1 gives 12000 * 7.1 / 1200 = 71.0,
        // shown as "71.00".
        if (AmountDrawer.textEquals(a.rate1, "") || a.rate1.length() <= 0) rate=0;
        else rate=AmountDrawer.parseAmount(a.rate1);
        // If the lowest-balance string is not a number, the exception is logged and the month's
        // interest becomes 0, shown as "0.00", so the remaining months still run.
        try { monthlyInterest=Double.parseDouble(a.lowestBalanceApril())*rate/1200; } catch (NumberFormatException ex) { ex.printStackTrace(); monthlyInterest=0; }
        // interest1 is set before closingBalance1 runs on the next step, so anything that reads
        // interest1 there sees this month's figure.
        a.interest1.setText(String.format("%.2f", monthlyInterest));

        // The closing balance is computed twice: once for closing1 and once for May's opening,
        // which is reformatted with two decimals, e.g. "12071" becomes "12071.00".
        a.closing1.setText(a.closingBalance1());
        // This parse sits outside any try, so closingBalance1 must return numeric text for the
        // calculation to reach the later months.
        a.openingMay.setText(String.format("%.2f", Double.parseDouble(a.closingBalance1())));
        // May repeats the April steps with its own methods and fields: lowest balance, interest
        // from lowest balance and rate, closing balance, then June's opening.
        a.lowest2.setText(a.lowestBalanceMay());
        if (AmountDrawer.textEquals(a.rate2, "") || a.rate2.length() <= 0) rate=0;
        else rate=AmountDrawer.parseAmount(a.rate2);
        try { monthlyInterest=Double.parseDouble(a.lowestBalanceMay())*rate/1200; } catch (NumberFormatException ex) { ex.printStackTrace(); monthlyInterest=0; }
        a.interest2.setText(String.format("%.2f", monthlyInterest));
        a.closing2.setText(a.closingBalance2());
        a.openingJun.setText(String.format("%.2f", Double.parseDouble(a.closingBalance2())));
        // openingJun was written on the step before, so it holds May's closing balance by the time
        // June's lowest balance is computed.
        a.lowest3.setText(a.lowestBalanceJune());
        if (AmountDrawer.textEquals(a.rate3, "") || a.rate3.length() <= 0) rate=0;
        else rate=AmountDrawer.parseAmount(a.rate3);
        try { monthlyInterest=Double.parseDouble(a.lowestBalanceJune())*rate/1200; } catch (NumberFormatException ex) { ex.printStackTrace(); monthlyInterest=0; }
        a.interest3.setText(String.format("%.2f", monthlyInterest));
        a.closing3.setText(a.closingBalance3());
        // Each carry-forward has the same form: closing balance N, formatted to two decimals,
        // becomes the opening of row N + 1.
        a.openingJul.setText(String.format("%.2f", Double.parseDouble(a.closingBalance3())));
        a.lowest4.setText(a.lowestBalanceJuly());
        if (AmountDrawer.textEquals(a.rate4, "") || a.rate4.length() <= 0) rate=0;
        else rate=AmountDrawer.parseAmount(a.rate4);
        try { monthlyInterest=Double.parseDouble(a.lowestBalanceJuly())*rate/1200; } catch (NumberFormatException ex) { ex.printStackTrace(); monthlyInterest=0; }
        a.interest4.setText(String.format("%.2f", monthlyInterest));
        a.closing4.setText(a.closingBalance4());
        a.openingAug.setText(String.format("%.2f", Double.parseDouble(a.closingBalance4())));
        a.lowest5.setText(a.lowestBalanceAugust());
        if (AmountDrawer.textEquals(a.rate5, "") || a.rate5.length() <= 0) rate=0;
        else rate=AmountDrawer.parseAmount(a.rate5);
        try { monthlyInterest=Double.parseDouble(a.lowestBalanceAugust())*rate/1200; } catch (NumberFormatException ex) { ex.printStackTrace(); monthlyInterest=0; }
        a.interest5.setText(String.format("%.2f", monthlyInterest));
        a.closing5.setText(a.closingBalance5());
        // September's opening is May's closing carried through the chain. A change to any earlier
        // month therefore moves every later month, which is why the full year is recomputed on
        // each click.
        a.openingSep.setText(String.format("%.2f", Double.parseDouble(a.closingBalance5())));
        a.lowest6.setText(a.lowestBalanceSeptember());
        if (AmountDrawer.textEquals(a.rate6, "") || a.rate6.length() <= 0) rate=0;
        else rate=AmountDrawer.parseAmount(a.rate6);
        try { monthlyInterest=Double.parseDouble(a.lowestBalanceSeptember())*rate/1200; } catch (NumberFormatException ex) { ex.printStackTrace(); monthlyInterest=0; }
        a.interest6.setText(String.format("%.2f", monthlyInterest));
        a.closing6.setText(a.closingBalance6());
        a.openingOct.setText(String.format("%.2f", Double.parseDouble(a.closingBalance6())));
        a.lowest7.setText(a.lowestBalanceOctober());
        if (AmountDrawer.textEquals(a.rate7, "") || a.rate7.length() <= 0) rate=0;
        else rate=AmountDrawer.parseAmount(a.rate7);
        try { monthlyInterest=Double.parseDouble(a.lowestBalanceOctober())*rate/1200; } catch (NumberFormatException ex) { ex.printStackTrace(); monthlyInterest=0; }
        a.interest7.setText(String.format("%.2f", monthlyInterest));
        a.closing7.setText(a.closingBalance7());
        a.openingNov.setText(String.format("%.2f", Double.parseDouble(a.closingBalance7())));
        a.lowest8.setText(a.lowestBalanceNovember());
        if (AmountDrawer.textEquals(a.rate8, "") || a.rate8.length() <= 0) rate=0;
        else rate=AmountDrawer.parseAmount(a.rate8);
        try { monthlyInterest=Double.parseDouble(a.lowestBalanceNovember())*rate/1200; } catch (NumberFormatException ex) { ex.printStackTrace(); monthlyInterest=0; }
        a.interest8.setText(String.format("%.2f", monthlyInterest));
        a.closing8.setText(a.closingBalance8());
        a.openingDec.setText(String.format("%.2f", Double.parseDouble(a.closingBalance8())));
        a.lowest9.setText(a.lowestBalanceDecember());
        if (AmountDrawer.textEquals(a.rate9, "") || a.rate9.length() <= 0) rate=0;
        else rate=AmountDrawer.parseAmount(a.rate9);
        try { monthlyInterest=Double.parseDouble(a.lowestBalanceDecember())*rate/1200; } catch (NumberFormatException ex) { ex.printStackTrace(); monthlyInterest=0; }
        a.interest9.setText(String.format("%.2f", monthlyInterest));
        a.closing9.setText(a.closingBalance9());
        // December's closing carries into January. The rows follow the April-to-March order of the
        // table, not calendar order.
        a.openingJan.setText(String.format("%.2f", Double.parseDouble(a.closingBalance9())));
        a.lowest10.setText(a.lowestBalanceJanuary());
        if (AmountDrawer.textEquals(a.rate10, "") || a.rate10.length() <= 0) rate=0;
        else rate=AmountDrawer.parseAmount(a.rate10);
        try { monthlyInterest=Double.parseDouble(a.lowestBalanceJanuary())*rate/1200; } catch (NumberFormatException ex) { ex.printStackTrace(); monthlyInterest=0; }
        a.interest10.setText(String.format("%.2f", monthlyInterest));
        a.closing10.setText(a.closingBalance10());
        a.openingFeb.setText(String.format("%.2f", Double.parseDouble(a.closingBalance10())));
        a.lowest11.setText(a.lowestBalanceFebruary());
        if (AmountDrawer.textEquals(a.rate11, "") || a.rate11.length() <= 0) rate=0;
        else rate=AmountDrawer.parseAmount(a.rate11);
        try { monthlyInterest=Double.parseDouble(a.lowestBalanceFebruary())*rate/1200; } catch (NumberFormatException ex) { ex.printStackTrace(); monthlyInterest=0; }
        a.interest11.setText(String.format("%.2f", monthlyInterest));
        a.closing11.setText(a.closingBalance11());
        a.openingMar.setText(String.format("%.2f", Double.parseDouble(a.closingBalance11())));
        // March is the last row, so its closing balance is not carried into any opening field.
        a.lowest12.setText(a.lowestBalanceMarch());
        if (AmountDrawer.textEquals(a.rate12, "") || a.rate12.length() <= 0) rate=0;
        else rate=AmountDrawer.parseAmount(a.rate12);
        try { monthlyInterest=Double.parseDouble(a.lowestBalanceMarch())*rate/1200; } catch (NumberFormatException ex) { ex.printStackTrace(); monthlyInterest=0; }
        a.interest12.setText(String.format("%.2f", monthlyInterest));
        // closing12 ends the monthly chain; the summary values below are read only after all
        // twelve months are in their fields.
        a.closing12.setText(a.closingBalance12());
        // Each summary text is "₹ " joined to the string the activity returns, e.g. a total of
        // "1200.00" shows as "₹ 1200.00".
        a.openingTotalText.setText("₹ ".concat(a.openingBalance()));
        a.depositTotalText.setText("₹ ".concat(a.totalDeposits()));
        a.interestTotalText.setText("₹ ".concat(a.totalInterest()));
        a.grandTotalText.setText("₹ ".concat(a.grandTotal()));
        a.withdrawTotalText.setText("₹ ".concat(a.totalWithdrawal()));
        a.closingTotalText.setText("₹ ".concat(a.finalClosingBalance()));
    }
}
