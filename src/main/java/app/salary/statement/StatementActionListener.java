/*
 * Handles clicks for three jobs, chosen by an integer mode fixed at construction. Modes 0 and 1
 * read an employee's header fields and month-by-month pay, allowance and deduction values from a
 * StatementActivity. They draw these as a single-page table on a PdfDocument and write it to the
 * public Downloads directory, after which mode 0 shows a toast and mode 1 hands the file to a
 * share chooser through a FileProvider URI. Any other mode treats the target as an
 * InAppMessageHandler: it records or dismisses the click through the handler's callbacks, opens
 * the click action's URL in a custom tab or a VIEW intent, then dismisses the message and clears
 * the handler's message and callback fields. The three Object fields mean different things in each
 * mode and are only cast inside onClick, so a wrong combination fails with ClassCastException at
 * click time, not at construction.
 */
package app.salary.statement;

import util.AmountDrawer;

import logging.InAppLogger;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsService;

import io.reactivex.Completable;

import messaging.AppSettings;
import messaging.DisplayCheck;
import messaging.ClickRecordTask;
import messaging.InAppMessageManager;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks;
import com.pelreza.essential.salary.StatementActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import callbacks.ActionCallback;
import display.InAppMessageHandler;
import diagnostics.DebugLog;
import actions.ClickAction;
import text.FileNameFormatter;

/*
  Shared click listener: mode 0 saves the salary statement PDF to Downloads,
  mode 1 saves and shares it, any other mode handles an in-app message action click.
*/
public final class StatementActionListener implements View.OnClickListener {

  /**
   * Chooses the branch in onClick: 0 saves, 1 saves and shares, and every other value, negative
   * ones included, runs the in-app message branch. The field is final, so a given listener
   * instance does the same job on every click.
   */
  public final int mode;

  /**
   * Modes 0 and 1 cast this to StatementActivity, which supplies every drawn value and serves as
   * the Context for the toast, the FileProvider and the chooser. Other modes cast it to
   * InAppMessageHandler, whose callbacks and currentMessage fields the click reads and then
   * clears.
   */
  public final Object target;

  /**
   * In modes 0 and 1, a String shown before the dash in the title, the file name and the toast. In
   * other modes, the ClickAction whose actionUrl decides whether a click is recorded or dismissed
   * and what gets opened.
   */
  public final Object firstValue;

  /**
   * In modes 0 and 1, a String shown after the dash in the title, the file name and the toast. In
   * other modes, the Activity used for package manager queries, for launching the link and for
   * dismissing the message.
   */
  public final Object secondValue;

  /**
   * Stores the four values without checks, and mode comes last in the argument list. Nothing is
   * cast here, so a target or value of the wrong type only shows up when the view is clicked.
   */
  public StatementActionListener(Object target, Object firstValue, Object secondValue, int mode) {
    this.mode = mode;
    this.target = target;
    this.firstValue = firstValue;
    this.secondValue = secondValue;
  }

  /**
   * Runs on each click of the view this listener is attached to. Every case ends in return, so no
   * branch falls through into the next, and each click does exactly one of the three jobs.
   */
  @Override
  public final void onClick(View view) {
    switch (this.mode) {
      case 0:
        // One document with a single page. Every exit path of this branch closes it, including the
        // write failure, so its native resources are released whether or not the file is saved.
        PdfDocument pdfDocument = new PdfDocument();
        Paint paint = new Paint();
        // The builder takes width 3508, height 2480 and page number 1, in PostScript points. Every
        // coordinate below is measured on this page, and getPageWidth() later returns the 3508
        // given here.
        PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(3508, 2480, 1).create();
        // startPage must come before any drawing, and finishPage must follow before writeTo.
        // Writing while a page is still open throws IllegalStateException.
        PdfDocument.Page page = pdfDocument.startPage(pageInfo);
        Canvas canvas = page.getCanvas();
        // The y values passed to drawText are baselines, so the 100-size title at y 200 sits above
        // the 60-size detail lines at 290 and 370.
        paint.setTextSize(100.0f);
        canvas.drawText("SALARY STATEMENT FOR THE F.Y. : ", 640.0f, 200.0f, paint);
        // Both casts need String values. The pair is shown as first-dash-second in the title, the
        // file name and the toast, so all three stay in step.
        String fromYear = (String) this.firstValue;
        String toYear = (String) this.secondValue;
        // Placed at x 2180, to the right of the title text that begins at x 640 on the same
        // baseline.
        canvas.drawText(fromYear + "-" + toYear, 2180.0f, 200.0f, paint);
        paint.setTextSize(60.0f);
        paint.setTextAlign(Paint.Align.LEFT);
        canvas.drawText("Office Name:", 320.0f, 290.0f, paint);
        // The target must be a StatementActivity. Its fields are read as they stand at click time,
        // so the PDF reflects whatever the activity holds at that moment.
        StatementActivity statementActivity = (StatementActivity) this.target;
        // officeName, employeeName, employeeId and panNumber go to drawText unconverted, so a null
        // in any of them throws from drawText before the file is written.
        canvas.drawText(statementActivity.officeName, 700.0f, 290.0f, paint);
        paint.setTextAlign(Paint.Align.LEFT);
        canvas.drawText("Name: ", 500.0f, 370.0f, paint);
        canvas.drawText(statementActivity.employeeName, 700.0f, 370.0f, paint);
        paint.setTextAlign(Paint.Align.LEFT);
        canvas.drawText("Employee Id: ", 1550.0f, 370.0f, paint);
        canvas.drawText(statementActivity.employeeId, 1900.0f, 370.0f, paint);
        paint.setTextAlign(Paint.Align.LEFT);
        canvas.drawText("Designation:", 2220.0f, 290.0f, paint);
        // String concatenation turns designation into text whatever its type, and a null value
        // prints as the word null instead of throwing.
        canvas.drawText(statementActivity.designation + "", 2600.0f, 290.0f, paint);
        paint.setTextAlign(Paint.Align.LEFT);
        canvas.drawText("PAN:", 2450.0f, 370.0f, paint);
        canvas.drawText(statementActivity.panNumber, 2600.0f, 370.0f, paint);
        paint.setTextAlign(Paint.Align.LEFT);
        // Body size for the month labels and every amount. Each column heading below switches to
        // 30 and then back to 40 before its values.
        paint.setTextSize(40.0f);
        // Right edge of every horizontal rule: 3508 - 200 = 3308. This leaves a 200-unit margin
        // that mirrors the left edge at x 200.
        int tableRight = pageInfo.getPageWidth() - 200;
        int rowY = 500;
        // Draws 16 label rows, 100 units apart. For row i the label baseline is 470 + 100i and the
        // rule under it is at 503 + 100i, so row 0 sits at 470 beside the headings and row 15 at
        // 1970, above the last rule at 2003. monthLabels needs at least 16 entries, or the loop
        // throws ArrayIndexOutOfBoundsException.
        for (int row = 0; row < 16; row++) {
          // x 220 puts each label 20 units inside the left border at 200, in the first column,
          // which ends at 500.
          canvas.drawText(statementActivity.monthLabels[row], 220, rowY - 30, paint);
          // The +3 puts each rule just below rowY, 33 units under the baseline of the label drawn
          // at rowY - 30.
          float lineY = rowY + 3;
          canvas.drawLine(200, lineY, tableRight, lineY, paint);
          rowY += 100;
        }
        // Top border at y 400, above the headings at 440 and 480. The vertical rules that follow
        // all run from this line down to y 2000.
        canvas.drawLine(200.0f, 400.0f, pageInfo.getPageWidth() - 200, 400.0f, paint);
        // Column borders at x 200, 500, 750, 900, 1160, 1360, 1550, 1895, 2135, 2380, 2620, 2980
        // and 3308 make thirteen lines and twelve columns. Each column's text starts 20 to 30
        // units right of its left border; for example, Basic Pay at 530 sits in the 500 to 750
        // column.
        canvas.drawLine(200.0f, 400.0f, 200.0f, 2000.0f, paint);
        canvas.drawLine(500.0f, 400.0f, 500.0f, 2000.0f, paint);
        canvas.drawLine(750.0f, 400.0f, 750.0f, 2000.0f, paint);
        canvas.drawLine(900.0f, 400.0f, 900.0f, 2000.0f, paint);
        canvas.drawLine(1160.0f, 400.0f, 1160.0f, 2000.0f, paint);
        canvas.drawLine(1360.0f, 400.0f, 1360.0f, 2000.0f, paint);
        canvas.drawLine(1550.0f, 400.0f, 1550.0f, 2000.0f, paint);
        canvas.drawLine(1895.0f, 400.0f, 1895.0f, 2000.0f, paint);
        canvas.drawLine(2135.0f, 400.0f, 2135.0f, 2000.0f, paint);
        canvas.drawLine(2380.0f, 400.0f, 2380.0f, 2000.0f, paint);
        canvas.drawLine(2620.0f, 400.0f, 2620.0f, 2000.0f, paint);
        canvas.drawLine(2980.0f, 400.0f, 2980.0f, 2000.0f, paint);
        // The right border is computed from the page width, so it meets the 3308 end of the
        // horizontal rules.
        canvas.drawLine(pageInfo.getPageWidth() - 200, 400.0f, pageInfo.getPageWidth() - 200, 2000.0f, paint);
        // Every column follows the same pattern. Headings are drawn at size 30 on baselines 440
        // and 480, then at size 40 come twelve monthly values from 560 to 1660, two more slots at
        // 1760 and 1860, and the column total at 1960.
        paint.setTextSize(30.0f);
        canvas.drawText("Basic", 530.0f, 440.0f, paint);
        canvas.drawText("Pay", 530.0f, 480.0f, paint);
        paint.setTextSize(40.0f);
        // Amounts go through AmountDrawer.drawText with this canvas, an x, a baseline and the
        // shared paint, from March at 560 to February at 1660. Each baseline is 10 units above its
        // row's label (March label at 570), and both lie between the same pair of rules, 503 and
        // 603 for March.
        AmountDrawer.drawText(statementActivity.basicMarch, canvas, 530.0f, 560.0f, paint);
        AmountDrawer.drawText(statementActivity.basicApril, canvas, 530.0f, 660.0f, paint);
        AmountDrawer.drawText(statementActivity.basicMay, canvas, 530.0f, 760.0f, paint);
        AmountDrawer.drawText(statementActivity.basicJune, canvas, 530.0f, 860.0f, paint);
        AmountDrawer.drawText(statementActivity.basicJuly, canvas, 530.0f, 960.0f, paint);
        AmountDrawer.drawText(statementActivity.basicAugust, canvas, 530.0f, 1060.0f, paint);
        AmountDrawer.drawText(statementActivity.basicSeptember, canvas, 530.0f, 1160.0f, paint);
        AmountDrawer.drawText(statementActivity.basicOctober, canvas, 530.0f, 1260.0f, paint);
        AmountDrawer.drawText(statementActivity.basicNovember, canvas, 530.0f, 1360.0f, paint);
        AmountDrawer.drawText(statementActivity.basicDecember, canvas, 530.0f, 1460.0f, paint);
        AmountDrawer.drawText(statementActivity.basicJanuary, canvas, 530.0f, 1560.0f, paint);
        AmountDrawer.drawText(statementActivity.basicFebruary, canvas, 530.0f, 1660.0f, paint);
        canvas.drawText("", 530.0f, 1760.0f, paint);
        canvas.drawText("", 530.0f, 1860.0f, paint);
        // Column total in the last row at 1960, between the rules at 1903 and 2003, next to the
        // row 15 label at 1970.
        AmountDrawer.drawText(statementActivity.totalBasicPay, canvas, 530.0f, 1960.0f, paint);
        paint.setTextSize(30.0f);
        // Two short heading lines at 440 and 480 head the 150-unit column between 750 and 900, the
        // narrowest on the page.
        canvas.drawText("Addl.", 780.0f, 440.0f, paint);
        canvas.drawText("Remun", 780.0f, 480.0f, paint);
        paint.setTextSize(40.0f);
        // Additional remuneration values start at x 780, 30 units inside this column's left
        // border.
        AmountDrawer.drawText(statementActivity.addMarch, canvas, 780.0f, 560.0f, paint);
        AmountDrawer.drawText(statementActivity.addApril, canvas, 780.0f, 660.0f, paint);
        AmountDrawer.drawText(statementActivity.addMay, canvas, 780.0f, 760.0f, paint);
        AmountDrawer.drawText(statementActivity.addJune, canvas, 780.0f, 860.0f, paint);
        AmountDrawer.drawText(statementActivity.addJuly, canvas, 780.0f, 960.0f, paint);
        AmountDrawer.drawText(statementActivity.addAugust, canvas, 780.0f, 1060.0f, paint);
        AmountDrawer.drawText(statementActivity.addSeptember, canvas, 780.0f, 1160.0f, paint);
        AmountDrawer.drawText(statementActivity.addOctober, canvas, 780.0f, 1260.0f, paint);
        AmountDrawer.drawText(statementActivity.addNovember, canvas, 780.0f, 1360.0f, paint);
        AmountDrawer.drawText(statementActivity.addDecember, canvas, 780.0f, 1460.0f, paint);
        AmountDrawer.drawText(statementActivity.addJanuary, canvas, 780.0f, 1560.0f, paint);
        AmountDrawer.drawText(statementActivity.addFebruary, canvas, 780.0f, 1660.0f, paint);
        canvas.drawText("", 780.0f, 1760.0f, paint);
        canvas.drawText("", 780.0f, 1860.0f, paint);
        AmountDrawer.drawText(statementActivity.totalAdditionalPay, canvas, 780.0f, 1960.0f, paint);
        paint.setTextSize(30.0f);
        // Single-word headings use only the 440 line. The second heading line is left unused for
        // this column.
        canvas.drawText("DA", 930.0f, 440.0f, paint);
        canvas.drawText("", 930.0f, 480.0f, paint);
        paint.setTextSize(40.0f);
        // DA values at x 930 sit in the 900 to 1160 column, on the same monthly baselines as every
        // other column.
        AmountDrawer.drawText(statementActivity.daMarch, canvas, 930.0f, 560.0f, paint);
        AmountDrawer.drawText(statementActivity.daApril, canvas, 930.0f, 660.0f, paint);
        AmountDrawer.drawText(statementActivity.daMay, canvas, 930.0f, 760.0f, paint);
        AmountDrawer.drawText(statementActivity.daJune, canvas, 930.0f, 860.0f, paint);
        AmountDrawer.drawText(statementActivity.daJuly, canvas, 930.0f, 960.0f, paint);
        AmountDrawer.drawText(statementActivity.daAugust, canvas, 930.0f, 1060.0f, paint);
        AmountDrawer.drawText(statementActivity.daSeptember, canvas, 930.0f, 1160.0f, paint);
        AmountDrawer.drawText(statementActivity.daOctober, canvas, 930.0f, 1260.0f, paint);
        AmountDrawer.drawText(statementActivity.daNovember, canvas, 930.0f, 1360.0f, paint);
        AmountDrawer.drawText(statementActivity.daDecember, canvas, 930.0f, 1460.0f, paint);
        AmountDrawer.drawText(statementActivity.daJanuary, canvas, 930.0f, 1560.0f, paint);
        AmountDrawer.drawText(statementActivity.daFebruary, canvas, 930.0f, 1660.0f, paint);
        canvas.drawText("", 930.0f, 1760.0f, paint);
        canvas.drawText("", 930.0f, 1860.0f, paint);
        // The DA total shares the 1960 baseline with the totals of the other eleven columns.
        AmountDrawer.drawText(statementActivity.totalDaAmount, canvas, 930.0f, 1960.0f, paint);
        paint.setTextSize(30.0f);
        canvas.drawText("HRA", 1180.0f, 440.0f, paint);
        canvas.drawText("", 1180.0f, 480.0f, paint);
        paint.setTextSize(40.0f);
        // HRA values at x 1180 sit in the 1160 to 1360 column.
        AmountDrawer.drawText(statementActivity.hraMarch, canvas, 1180.0f, 560.0f, paint);
        AmountDrawer.drawText(statementActivity.hraApril, canvas, 1180.0f, 660.0f, paint);
        AmountDrawer.drawText(statementActivity.hraMay, canvas, 1180.0f, 760.0f, paint);
        AmountDrawer.drawText(statementActivity.hraJune, canvas, 1180.0f, 860.0f, paint);
        AmountDrawer.drawText(statementActivity.hraJuly, canvas, 1180.0f, 960.0f, paint);
        AmountDrawer.drawText(statementActivity.hraAugust, canvas, 1180.0f, 1060.0f, paint);
        AmountDrawer.drawText(statementActivity.hraSeptember, canvas, 1180.0f, 1160.0f, paint);
        AmountDrawer.drawText(statementActivity.hraOctober, canvas, 1180.0f, 1260.0f, paint);
        AmountDrawer.drawText(statementActivity.hraNovember, canvas, 1180.0f, 1360.0f, paint);
        AmountDrawer.drawText(statementActivity.hraDecember, canvas, 1180.0f, 1460.0f, paint);
        AmountDrawer.drawText(statementActivity.hraJanuary, canvas, 1180.0f, 1560.0f, paint);
        AmountDrawer.drawText(statementActivity.hraFebruary, canvas, 1180.0f, 1660.0f, paint);
        canvas.drawText("", 1180.0f, 1760.0f, paint);
        canvas.drawText("", 1180.0f, 1860.0f, paint);
        AmountDrawer.drawText(statementActivity.totalHraAmount, canvas, 1180.0f, 1960.0f, paint);
        paint.setTextSize(30.0f);
        canvas.drawText("MA", 1380.0f, 440.0f, paint);
        canvas.drawText("", 1380.0f, 480.0f, paint);
        paint.setTextSize(40.0f);
        // MA values at x 1380 sit in the 1360 to 1550 column.
        AmountDrawer.drawText(statementActivity.maMarch, canvas, 1380.0f, 560.0f, paint);
        AmountDrawer.drawText(statementActivity.maApril, canvas, 1380.0f, 660.0f, paint);
        AmountDrawer.drawText(statementActivity.maMay, canvas, 1380.0f, 760.0f, paint);
        AmountDrawer.drawText(statementActivity.maJune, canvas, 1380.0f, 860.0f, paint);
        AmountDrawer.drawText(statementActivity.maJuly, canvas, 1380.0f, 960.0f, paint);
        AmountDrawer.drawText(statementActivity.maAugust, canvas, 1380.0f, 1060.0f, paint);
        AmountDrawer.drawText(statementActivity.maSeptember, canvas, 1380.0f, 1160.0f, paint);
        AmountDrawer.drawText(statementActivity.maOctober, canvas, 1380.0f, 1260.0f, paint);
        AmountDrawer.drawText(statementActivity.maNovember, canvas, 1380.0f, 1360.0f, paint);
        AmountDrawer.drawText(statementActivity.maDecember, canvas, 1380.0f, 1460.0f, paint);
        AmountDrawer.drawText(statementActivity.maJanuary, canvas, 1380.0f, 1560.0f, paint);
        AmountDrawer.drawText(statementActivity.maFebruary, canvas, 1380.0f, 1660.0f, paint);
        canvas.drawText("", 1380.0f, 1760.0f, paint);
        canvas.drawText("", 1380.0f, 1860.0f, paint);
        AmountDrawer.drawText(statementActivity.totalMa, canvas, 1380.0f, 1960.0f, paint);
        paint.setTextSize(30.0f);
        // Gross Pay is the only column that fills the 1760 and 1860 rows, with bonus and arrear.
        // Its 1960 total is totalEarnings, read as a field and not summed here.
        canvas.drawText("Gross", 1570.0f, 440.0f, paint);
        canvas.drawText("Pay", 1570.0f, 480.0f, paint);
        paint.setTextSize(40.0f);
        AmountDrawer.drawText(statementActivity.totalEarningsMarch, canvas, 1570.0f, 560.0f, paint);
        AmountDrawer.drawText(statementActivity.totalEarningsApril, canvas, 1570.0f, 660.0f, paint);
        AmountDrawer.drawText(statementActivity.totalEarningsMay, canvas, 1570.0f, 760.0f, paint);
        AmountDrawer.drawText(statementActivity.totalEarningsJune, canvas, 1570.0f, 860.0f, paint);
        AmountDrawer.drawText(statementActivity.totalEarningsJuly, canvas, 1570.0f, 960.0f, paint);
        AmountDrawer.drawText(statementActivity.totalEarningsAugust, canvas, 1570.0f, 1060.0f, paint);
        AmountDrawer.drawText(statementActivity.totalEarningsSeptember, canvas, 1570.0f, 1160.0f, paint);
        AmountDrawer.drawText(statementActivity.totalEarningsOctober, canvas, 1570.0f, 1260.0f, paint);
        AmountDrawer.drawText(statementActivity.totalEarningsNovember, canvas, 1570.0f, 1360.0f, paint);
        AmountDrawer.drawText(statementActivity.totalEarningsDecember, canvas, 1570.0f, 1460.0f, paint);
        AmountDrawer.drawText(statementActivity.totalEarningsJanuary, canvas, 1570.0f, 1560.0f, paint);
        AmountDrawer.drawText(statementActivity.totalEarningsFebruary, canvas, 1570.0f, 1660.0f, paint);
        // Bonus and arrear get their own rows below February. In every other column those two rows
        // carry no value.
        AmountDrawer.drawText(statementActivity.bonus, canvas, 1570.0f, 1760.0f, paint);
        AmountDrawer.drawText(statementActivity.arrear, canvas, 1570.0f, 1860.0f, paint);
        AmountDrawer.drawText(statementActivity.totalEarnings, canvas, 1570.0f, 1960.0f, paint);
        paint.setTextSize(30.0f);
        // P.Tax is the one heading drawn on a single baseline at 460, midway between the 440 and
        // 480 lines the other columns use.
        canvas.drawText("P.Tax", 1910.0f, 460.0f, paint);
        paint.setTextSize(40.0f);
        // The P.Tax column reads the slab fields, one per month, plus totalSlab for the last row.
        AmountDrawer.drawText(statementActivity.slabMarch, canvas, 1910.0f, 560.0f, paint);
        AmountDrawer.drawText(statementActivity.slabApril, canvas, 1910.0f, 660.0f, paint);
        AmountDrawer.drawText(statementActivity.slabMay, canvas, 1910.0f, 760.0f, paint);
        AmountDrawer.drawText(statementActivity.slabJune, canvas, 1910.0f, 860.0f, paint);
        AmountDrawer.drawText(statementActivity.slabJuly, canvas, 1910.0f, 960.0f, paint);
        AmountDrawer.drawText(statementActivity.slabAugust, canvas, 1910.0f, 1060.0f, paint);
        AmountDrawer.drawText(statementActivity.slabSeptember, canvas, 1910.0f, 1160.0f, paint);
        AmountDrawer.drawText(statementActivity.slabOctober, canvas, 1910.0f, 1260.0f, paint);
        AmountDrawer.drawText(statementActivity.slabNovember, canvas, 1910.0f, 1360.0f, paint);
        AmountDrawer.drawText(statementActivity.slabDecember, canvas, 1910.0f, 1460.0f, paint);
        AmountDrawer.drawText(statementActivity.slabJanuary, canvas, 1910.0f, 1560.0f, paint);
        AmountDrawer.drawText(statementActivity.slabFebruary, canvas, 1910.0f, 1660.0f, paint);
        canvas.drawText("", 1910.0f, 1760.0f, paint);
        canvas.drawText("", 1910.0f, 1860.0f, paint);
        AmountDrawer.drawText(statementActivity.totalSlab, canvas, 1910.0f, 1960.0f, paint);
        paint.setTextSize(30.0f);
        canvas.drawText("GPF", 2150.0f, 440.0f, paint);
        canvas.drawText("", 2150.0f, 480.0f, paint);
        paint.setTextSize(40.0f);
        // The GPF column reads the pf fields, at x 2150 inside the 2135 to 2380 column.
        AmountDrawer.drawText(statementActivity.pfMarch, canvas, 2150.0f, 560.0f, paint);
        AmountDrawer.drawText(statementActivity.pfApril, canvas, 2150.0f, 660.0f, paint);
        AmountDrawer.drawText(statementActivity.pfMay, canvas, 2150.0f, 760.0f, paint);
        AmountDrawer.drawText(statementActivity.pfJune, canvas, 2150.0f, 860.0f, paint);
        AmountDrawer.drawText(statementActivity.pfJuly, canvas, 2150.0f, 960.0f, paint);
        AmountDrawer.drawText(statementActivity.pfAugust, canvas, 2150.0f, 1060.0f, paint);
        AmountDrawer.drawText(statementActivity.pfSeptember, canvas, 2150.0f, 1160.0f, paint);
        AmountDrawer.drawText(statementActivity.pfOctober, canvas, 2150.0f, 1260.0f, paint);
        AmountDrawer.drawText(statementActivity.pfNovember, canvas, 2150.0f, 1360.0f, paint);
        AmountDrawer.drawText(statementActivity.pfDecember, canvas, 2150.0f, 1460.0f, paint);
        AmountDrawer.drawText(statementActivity.pfJanuary, canvas, 2150.0f, 1560.0f, paint);
        AmountDrawer.drawText(statementActivity.pfFebruary, canvas, 2150.0f, 1660.0f, paint);
        canvas.drawText("", 2150.0f, 1760.0f, paint);
        canvas.drawText("", 2150.0f, 1860.0f, paint);
        AmountDrawer.drawText(statementActivity.totalPf, canvas, 2150.0f, 1960.0f, paint);
        paint.setTextSize(30.0f);
        canvas.drawText("I.Tax", 2400.0f, 440.0f, paint);
        canvas.drawText("", 2400.0f, 480.0f, paint);
        paint.setTextSize(40.0f);
        // The I.Tax column reads the itax fields, at x 2400 inside the 2380 to 2620 column.
        AmountDrawer.drawText(statementActivity.itaxMarch, canvas, 2400.0f, 560.0f, paint);
        AmountDrawer.drawText(statementActivity.itaxApril, canvas, 2400.0f, 660.0f, paint);
        AmountDrawer.drawText(statementActivity.itaxMay, canvas, 2400.0f, 760.0f, paint);
        AmountDrawer.drawText(statementActivity.itaxJune, canvas, 2400.0f, 860.0f, paint);
        AmountDrawer.drawText(statementActivity.itaxJuly, canvas, 2400.0f, 960.0f, paint);
        AmountDrawer.drawText(statementActivity.itaxAugust, canvas, 2400.0f, 1060.0f, paint);
        AmountDrawer.drawText(statementActivity.itaxSeptember, canvas, 2400.0f, 1160.0f, paint);
        AmountDrawer.drawText(statementActivity.itaxOctober, canvas, 2400.0f, 1260.0f, paint);
        AmountDrawer.drawText(statementActivity.itaxNovember, canvas, 2400.0f, 1360.0f, paint);
        AmountDrawer.drawText(statementActivity.itaxDecember, canvas, 2400.0f, 1460.0f, paint);
        AmountDrawer.drawText(statementActivity.itaxJanuary, canvas, 2400.0f, 1560.0f, paint);
        AmountDrawer.drawText(statementActivity.itaxFebruary, canvas, 2400.0f, 1660.0f, paint);
        canvas.drawText("", 2400.0f, 1760.0f, paint);
        canvas.drawText("", 2400.0f, 1860.0f, paint);
        AmountDrawer.drawText(statementActivity.totalItax, canvas, 2400.0f, 1960.0f, paint);
        paint.setTextSize(30.0f);
        canvas.drawText("Total", 2640.0f, 440.0f, paint);
        canvas.drawText("Deduction", 2640.0f, 480.0f, paint);
        paint.setTextSize(40.0f);
        // Total Deduction values come from their own fields. This code adds no P.Tax, GPF or I.Tax
        // amounts together.
        AmountDrawer.drawText(statementActivity.totalDeductionsMarch, canvas, 2640.0f, 560.0f, paint);
        AmountDrawer.drawText(statementActivity.totalDeductionsApril, canvas, 2640.0f, 660.0f, paint);
        AmountDrawer.drawText(statementActivity.totalDeductionsMay, canvas, 2640.0f, 760.0f, paint);
        AmountDrawer.drawText(statementActivity.totalDeductionsJune, canvas, 2640.0f, 860.0f, paint);
        AmountDrawer.drawText(statementActivity.totalDeductionsJuly, canvas, 2640.0f, 960.0f, paint);
        AmountDrawer.drawText(statementActivity.totalDeductionsAugust, canvas, 2640.0f, 1060.0f, paint);
        AmountDrawer.drawText(statementActivity.totalDeductionsSeptember, canvas, 2640.0f, 1160.0f, paint);
        AmountDrawer.drawText(statementActivity.totalDeductionsOctober, canvas, 2640.0f, 1260.0f, paint);
        AmountDrawer.drawText(statementActivity.totalDeductionsNovember, canvas, 2640.0f, 1360.0f, paint);
        AmountDrawer.drawText(statementActivity.totalDeductionsDecember, canvas, 2640.0f, 1460.0f, paint);
        AmountDrawer.drawText(statementActivity.totalDeductionsJanuary, canvas, 2640.0f, 1560.0f, paint);
        AmountDrawer.drawText(statementActivity.totalDeductionsFebruary, canvas, 2640.0f, 1660.0f, paint);
        canvas.drawText("", 2640.0f, 1760.0f, paint);
        canvas.drawText("", 2640.0f, 1860.0f, paint);
        AmountDrawer.drawText(statementActivity.totalDeductions, canvas, 2640.0f, 1960.0f, paint);
        paint.setTextSize(30.0f);
        canvas.drawText("Net", 3000.0f, 440.0f, paint);
        canvas.drawText("Pay", 3000.0f, 480.0f, paint);
        paint.setTextSize(40.0f);
        // Net Pay is the last column, 2980 to 3308, with values at x 3000. Like the other totals,
        // its figures are read, not computed.
        AmountDrawer.drawText(statementActivity.netMarch, canvas, 3000.0f, 560.0f, paint);
        AmountDrawer.drawText(statementActivity.netApril, canvas, 3000.0f, 660.0f, paint);
        AmountDrawer.drawText(statementActivity.netMay, canvas, 3000.0f, 760.0f, paint);
        AmountDrawer.drawText(statementActivity.netJune, canvas, 3000.0f, 860.0f, paint);
        AmountDrawer.drawText(statementActivity.netJuly, canvas, 3000.0f, 960.0f, paint);
        AmountDrawer.drawText(statementActivity.netAugust, canvas, 3000.0f, 1060.0f, paint);
        AmountDrawer.drawText(statementActivity.netSeptember, canvas, 3000.0f, 1160.0f, paint);
        AmountDrawer.drawText(statementActivity.netOctober, canvas, 3000.0f, 1260.0f, paint);
        AmountDrawer.drawText(statementActivity.netNovember, canvas, 3000.0f, 1360.0f, paint);
        AmountDrawer.drawText(statementActivity.netDecember, canvas, 3000.0f, 1460.0f, paint);
        AmountDrawer.drawText(statementActivity.netJanuary, canvas, 3000.0f, 1560.0f, paint);
        AmountDrawer.drawText(statementActivity.netFebruary, canvas, 3000.0f, 1660.0f, paint);
        canvas.drawText("", 3000.0f, 1760.0f, paint);
        canvas.drawText("", 3000.0f, 1860.0f, paint);
        AmountDrawer.drawText(statementActivity.netTotal, canvas, 3000.0f, 1960.0f, paint);
        // Closes the page. The canvas must not be drawn on after this call, and writeTo below
        // needs the page finished.
        pdfDocument.finishPage(page);
        // The file goes in the public Downloads directory. Its name comes from
        // FileNameFormatter.appendAndBuild, given a StringBuilder already holding employeeName, a
        // comma, the first year and a dash, plus the second year and the salary.pdf suffix.
        // FileOutputStream truncates an existing file, so saving the same statement again replaces
        // the earlier one.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), FileNameFormatter.appendAndBuild(new StringBuilder().append(statementActivity.employeeName).append(",").append(fromYear).append("-"), toYear, " salary.pdf"));
        // try-with-resources closes the stream even when writeTo fails. An IOException is printed,
        // and the code then closes the document and shows no toast.
        try (FileOutputStream outputStream = new FileOutputStream(file)) {
          // Serialises the finished page into the stream. A failure to open the file shows up as
          // FileNotFoundException, a kind of IOException, and lands in the same catch as a write
          // failure.
          pdfDocument.writeTo(outputStream);
        } catch (IOException e) {
          e.printStackTrace();
          pdfDocument.close();
          return;
        }
        // Reached only after a successful write, so the toast below is shown only when the file
        // was written.
        pdfDocument.close();
        // statementActivity is the Context for the toast, and the message repeats the same year
        // pair used in the title and file name.
        Toast.makeText(statementActivity, "F.Y.:" + fromYear + "-" + toYear + " is downloaded", Toast.LENGTH_LONG).show();
        return;
      case 1:
        // Builds the same page as mode 0, with the same coordinates and fields, then shares it
        // instead of showing a toast. A layout change has to be made in both branches to keep
        // saved and shared files identical.
        PdfDocument pdfDocument2 = new PdfDocument();
        Paint paint2 = new Paint();
        // Same 3508 by 2480 page, page number 1, as the save-only branch.
        PdfDocument.PageInfo pageInfo2 = new PdfDocument.PageInfo.Builder(3508, 2480, 1).create();
        PdfDocument.Page page2 = pdfDocument2.startPage(pageInfo2);
        Canvas canvas2 = page2.getCanvas();
        paint2.setTextSize(100.0f);
        canvas2.drawText("SALARY STATEMENT FOR THE F.Y. : ", 640.0f, 200.0f, paint2);
        // The same String casts as mode 0, so modes 0 and 1 need the same constructor arguments
        // apart from mode.
        String fromYear2 = (String) this.firstValue;
        String toYear2 = (String) this.secondValue;
        canvas2.drawText(fromYear2 + "-" + toYear2, 2180.0f, 200.0f, paint2);
        paint2.setTextSize(60.0f);
        paint2.setTextAlign(Paint.Align.LEFT);
        canvas2.drawText("Office Name:", 320.0f, 290.0f, paint2);
        // The target again must be a StatementActivity; it later also supplies the package name
        // for the FileProvider authority and launches the chooser.
        StatementActivity statementActivity2 = (StatementActivity) this.target;
        canvas2.drawText(statementActivity2.officeName, 700.0f, 290.0f, paint2);
        paint2.setTextAlign(Paint.Align.LEFT);
        canvas2.drawText("Name: ", 500.0f, 370.0f, paint2);
        canvas2.drawText(statementActivity2.employeeName, 700.0f, 370.0f, paint2);
        paint2.setTextAlign(Paint.Align.LEFT);
        canvas2.drawText("Employee Id: ", 1550.0f, 370.0f, paint2);
        canvas2.drawText(statementActivity2.employeeId, 1900.0f, 370.0f, paint2);
        paint2.setTextAlign(Paint.Align.LEFT);
        canvas2.drawText("Designation:", 2220.0f, 290.0f, paint2);
        canvas2.drawText(statementActivity2.designation + "", 2600.0f, 290.0f, paint2);
        paint2.setTextAlign(Paint.Align.LEFT);
        canvas2.drawText("PAN:", 2450.0f, 370.0f, paint2);
        canvas2.drawText(statementActivity2.panNumber, 2600.0f, 370.0f, paint2);
        paint2.setTextAlign(Paint.Align.LEFT);
        paint2.setTextSize(40.0f);
        // Same 3308 right edge as mode 0, derived from the page width minus the 200-unit margin.
        int tableRight2 = pageInfo2.getPageWidth() - 200;
        int rowY2 = 500;
        // Same 16-row loop, so monthLabels again needs at least 16 entries or the share branch
        // throws before any file exists.
        for (int row2 = 0; row2 < 16; row2++) {
          canvas2.drawText(statementActivity2.monthLabels[row2], 220, rowY2 - 30, paint2);
          float lineY2 = rowY2 + 3;
          canvas2.drawLine(200, lineY2, tableRight2, lineY2, paint2);
          rowY2 += 100;
        }
        // Top border and the thirteen vertical borders repeat the mode 0 positions exactly, from x
        // 200 to 3308 and y 400 to 2000.
        canvas2.drawLine(200.0f, 400.0f, pageInfo2.getPageWidth() - 200, 400.0f, paint2);
        canvas2.drawLine(200.0f, 400.0f, 200.0f, 2000.0f, paint2);
        canvas2.drawLine(500.0f, 400.0f, 500.0f, 2000.0f, paint2);
        canvas2.drawLine(750.0f, 400.0f, 750.0f, 2000.0f, paint2);
        canvas2.drawLine(900.0f, 400.0f, 900.0f, 2000.0f, paint2);
        canvas2.drawLine(1160.0f, 400.0f, 1160.0f, 2000.0f, paint2);
        canvas2.drawLine(1360.0f, 400.0f, 1360.0f, 2000.0f, paint2);
        canvas2.drawLine(1550.0f, 400.0f, 1550.0f, 2000.0f, paint2);
        canvas2.drawLine(1895.0f, 400.0f, 1895.0f, 2000.0f, paint2);
        canvas2.drawLine(2135.0f, 400.0f, 2135.0f, 2000.0f, paint2);
        canvas2.drawLine(2380.0f, 400.0f, 2380.0f, 2000.0f, paint2);
        canvas2.drawLine(2620.0f, 400.0f, 2620.0f, 2000.0f, paint2);
        canvas2.drawLine(2980.0f, 400.0f, 2980.0f, 2000.0f, paint2);
        canvas2.drawLine(pageInfo2.getPageWidth() - 200, 400.0f, pageInfo2.getPageWidth() - 200, 2000.0f, paint2);
        paint2.setTextSize(30.0f);
        canvas2.drawText("Basic", 530.0f, 440.0f, paint2);
        canvas2.drawText("Pay", 530.0f, 480.0f, paint2);
        paint2.setTextSize(40.0f);
        // Basic Pay values use the same baselines as mode 0: 560 for March through 1660 for
        // February, then the total at 1960.
        AmountDrawer.drawText(statementActivity2.basicMarch, canvas2, 530.0f, 560.0f, paint2);
        AmountDrawer.drawText(statementActivity2.basicApril, canvas2, 530.0f, 660.0f, paint2);
        AmountDrawer.drawText(statementActivity2.basicMay, canvas2, 530.0f, 760.0f, paint2);
        AmountDrawer.drawText(statementActivity2.basicJune, canvas2, 530.0f, 860.0f, paint2);
        AmountDrawer.drawText(statementActivity2.basicJuly, canvas2, 530.0f, 960.0f, paint2);
        AmountDrawer.drawText(statementActivity2.basicAugust, canvas2, 530.0f, 1060.0f, paint2);
        AmountDrawer.drawText(statementActivity2.basicSeptember, canvas2, 530.0f, 1160.0f, paint2);
        AmountDrawer.drawText(statementActivity2.basicOctober, canvas2, 530.0f, 1260.0f, paint2);
        AmountDrawer.drawText(statementActivity2.basicNovember, canvas2, 530.0f, 1360.0f, paint2);
        AmountDrawer.drawText(statementActivity2.basicDecember, canvas2, 530.0f, 1460.0f, paint2);
        AmountDrawer.drawText(statementActivity2.basicJanuary, canvas2, 530.0f, 1560.0f, paint2);
        AmountDrawer.drawText(statementActivity2.basicFebruary, canvas2, 530.0f, 1660.0f, paint2);
        canvas2.drawText("", 530.0f, 1760.0f, paint2);
        canvas2.drawText("", 530.0f, 1860.0f, paint2);
        AmountDrawer.drawText(statementActivity2.totalBasicPay, canvas2, 530.0f, 1960.0f, paint2);
        paint2.setTextSize(30.0f);
        canvas2.drawText("Addl.", 780.0f, 440.0f, paint2);
        canvas2.drawText("Remun", 780.0f, 480.0f, paint2);
        paint2.setTextSize(40.0f);
        AmountDrawer.drawText(statementActivity2.addMarch, canvas2, 780.0f, 560.0f, paint2);
        AmountDrawer.drawText(statementActivity2.addApril, canvas2, 780.0f, 660.0f, paint2);
        AmountDrawer.drawText(statementActivity2.addMay, canvas2, 780.0f, 760.0f, paint2);
        AmountDrawer.drawText(statementActivity2.addJune, canvas2, 780.0f, 860.0f, paint2);
        AmountDrawer.drawText(statementActivity2.addJuly, canvas2, 780.0f, 960.0f, paint2);
        AmountDrawer.drawText(statementActivity2.addAugust, canvas2, 780.0f, 1060.0f, paint2);
        AmountDrawer.drawText(statementActivity2.addSeptember, canvas2, 780.0f, 1160.0f, paint2);
        AmountDrawer.drawText(statementActivity2.addOctober, canvas2, 780.0f, 1260.0f, paint2);
        AmountDrawer.drawText(statementActivity2.addNovember, canvas2, 780.0f, 1360.0f, paint2);
        AmountDrawer.drawText(statementActivity2.addDecember, canvas2, 780.0f, 1460.0f, paint2);
        AmountDrawer.drawText(statementActivity2.addJanuary, canvas2, 780.0f, 1560.0f, paint2);
        AmountDrawer.drawText(statementActivity2.addFebruary, canvas2, 780.0f, 1660.0f, paint2);
        canvas2.drawText("", 780.0f, 1760.0f, paint2);
        canvas2.drawText("", 780.0f, 1860.0f, paint2);
        AmountDrawer.drawText(statementActivity2.totalAdditionalPay, canvas2, 780.0f, 1960.0f, paint2);
        paint2.setTextSize(30.0f);
        canvas2.drawText("DA", 930.0f, 440.0f, paint2);
        canvas2.drawText("", 930.0f, 480.0f, paint2);
        paint2.setTextSize(40.0f);
        AmountDrawer.drawText(statementActivity2.daMarch, canvas2, 930.0f, 560.0f, paint2);
        AmountDrawer.drawText(statementActivity2.daApril, canvas2, 930.0f, 660.0f, paint2);
        AmountDrawer.drawText(statementActivity2.daMay, canvas2, 930.0f, 760.0f, paint2);
        AmountDrawer.drawText(statementActivity2.daJune, canvas2, 930.0f, 860.0f, paint2);
        AmountDrawer.drawText(statementActivity2.daJuly, canvas2, 930.0f, 960.0f, paint2);
        AmountDrawer.drawText(statementActivity2.daAugust, canvas2, 930.0f, 1060.0f, paint2);
        AmountDrawer.drawText(statementActivity2.daSeptember, canvas2, 930.0f, 1160.0f, paint2);
        AmountDrawer.drawText(statementActivity2.daOctober, canvas2, 930.0f, 1260.0f, paint2);
        AmountDrawer.drawText(statementActivity2.daNovember, canvas2, 930.0f, 1360.0f, paint2);
        AmountDrawer.drawText(statementActivity2.daDecember, canvas2, 930.0f, 1460.0f, paint2);
        AmountDrawer.drawText(statementActivity2.daJanuary, canvas2, 930.0f, 1560.0f, paint2);
        AmountDrawer.drawText(statementActivity2.daFebruary, canvas2, 930.0f, 1660.0f, paint2);
        canvas2.drawText("", 930.0f, 1760.0f, paint2);
        canvas2.drawText("", 930.0f, 1860.0f, paint2);
        AmountDrawer.drawText(statementActivity2.totalDaAmount, canvas2, 930.0f, 1960.0f, paint2);
        paint2.setTextSize(30.0f);
        canvas2.drawText("HRA", 1180.0f, 440.0f, paint2);
        canvas2.drawText("", 1180.0f, 480.0f, paint2);
        paint2.setTextSize(40.0f);
        AmountDrawer.drawText(statementActivity2.hraMarch, canvas2, 1180.0f, 560.0f, paint2);
        AmountDrawer.drawText(statementActivity2.hraApril, canvas2, 1180.0f, 660.0f, paint2);
        AmountDrawer.drawText(statementActivity2.hraMay, canvas2, 1180.0f, 760.0f, paint2);
        AmountDrawer.drawText(statementActivity2.hraJune, canvas2, 1180.0f, 860.0f, paint2);
        AmountDrawer.drawText(statementActivity2.hraJuly, canvas2, 1180.0f, 960.0f, paint2);
        AmountDrawer.drawText(statementActivity2.hraAugust, canvas2, 1180.0f, 1060.0f, paint2);
        AmountDrawer.drawText(statementActivity2.hraSeptember, canvas2, 1180.0f, 1160.0f, paint2);
        AmountDrawer.drawText(statementActivity2.hraOctober, canvas2, 1180.0f, 1260.0f, paint2);
        AmountDrawer.drawText(statementActivity2.hraNovember, canvas2, 1180.0f, 1360.0f, paint2);
        AmountDrawer.drawText(statementActivity2.hraDecember, canvas2, 1180.0f, 1460.0f, paint2);
        AmountDrawer.drawText(statementActivity2.hraJanuary, canvas2, 1180.0f, 1560.0f, paint2);
        AmountDrawer.drawText(statementActivity2.hraFebruary, canvas2, 1180.0f, 1660.0f, paint2);
        canvas2.drawText("", 1180.0f, 1760.0f, paint2);
        canvas2.drawText("", 1180.0f, 1860.0f, paint2);
        AmountDrawer.drawText(statementActivity2.totalHraAmount, canvas2, 1180.0f, 1960.0f, paint2);
        paint2.setTextSize(30.0f);
        canvas2.drawText("MA", 1380.0f, 440.0f, paint2);
        canvas2.drawText("", 1380.0f, 480.0f, paint2);
        paint2.setTextSize(40.0f);
        AmountDrawer.drawText(statementActivity2.maMarch, canvas2, 1380.0f, 560.0f, paint2);
        AmountDrawer.drawText(statementActivity2.maApril, canvas2, 1380.0f, 660.0f, paint2);
        AmountDrawer.drawText(statementActivity2.maMay, canvas2, 1380.0f, 760.0f, paint2);
        AmountDrawer.drawText(statementActivity2.maJune, canvas2, 1380.0f, 860.0f, paint2);
        AmountDrawer.drawText(statementActivity2.maJuly, canvas2, 1380.0f, 960.0f, paint2);
        AmountDrawer.drawText(statementActivity2.maAugust, canvas2, 1380.0f, 1060.0f, paint2);
        AmountDrawer.drawText(statementActivity2.maSeptember, canvas2, 1380.0f, 1160.0f, paint2);
        AmountDrawer.drawText(statementActivity2.maOctober, canvas2, 1380.0f, 1260.0f, paint2);
        AmountDrawer.drawText(statementActivity2.maNovember, canvas2, 1380.0f, 1360.0f, paint2);
        AmountDrawer.drawText(statementActivity2.maDecember, canvas2, 1380.0f, 1460.0f, paint2);
        AmountDrawer.drawText(statementActivity2.maJanuary, canvas2, 1380.0f, 1560.0f, paint2);
        AmountDrawer.drawText(statementActivity2.maFebruary, canvas2, 1380.0f, 1660.0f, paint2);
        canvas2.drawText("", 1380.0f, 1760.0f, paint2);
        canvas2.drawText("", 1380.0f, 1860.0f, paint2);
        AmountDrawer.drawText(statementActivity2.totalMa, canvas2, 1380.0f, 1960.0f, paint2);
        paint2.setTextSize(30.0f);
        // As in mode 0, the Gross Pay column alone fills the bonus and arrear rows at 1760 and
        // 1860.
        canvas2.drawText("Gross", 1570.0f, 440.0f, paint2);
        canvas2.drawText("Pay", 1570.0f, 480.0f, paint2);
        paint2.setTextSize(40.0f);
        AmountDrawer.drawText(statementActivity2.totalEarningsMarch, canvas2, 1570.0f, 560.0f, paint2);
        AmountDrawer.drawText(statementActivity2.totalEarningsApril, canvas2, 1570.0f, 660.0f, paint2);
        AmountDrawer.drawText(statementActivity2.totalEarningsMay, canvas2, 1570.0f, 760.0f, paint2);
        AmountDrawer.drawText(statementActivity2.totalEarningsJune, canvas2, 1570.0f, 860.0f, paint2);
        AmountDrawer.drawText(statementActivity2.totalEarningsJuly, canvas2, 1570.0f, 960.0f, paint2);
        AmountDrawer.drawText(statementActivity2.totalEarningsAugust, canvas2, 1570.0f, 1060.0f, paint2);
        AmountDrawer.drawText(statementActivity2.totalEarningsSeptember, canvas2, 1570.0f, 1160.0f, paint2);
        AmountDrawer.drawText(statementActivity2.totalEarningsOctober, canvas2, 1570.0f, 1260.0f, paint2);
        AmountDrawer.drawText(statementActivity2.totalEarningsNovember, canvas2, 1570.0f, 1360.0f, paint2);
        AmountDrawer.drawText(statementActivity2.totalEarningsDecember, canvas2, 1570.0f, 1460.0f, paint2);
        AmountDrawer.drawText(statementActivity2.totalEarningsJanuary, canvas2, 1570.0f, 1560.0f, paint2);
        AmountDrawer.drawText(statementActivity2.totalEarningsFebruary, canvas2, 1570.0f, 1660.0f, paint2);
        AmountDrawer.drawText(statementActivity2.bonus, canvas2, 1570.0f, 1760.0f, paint2);
        AmountDrawer.drawText(statementActivity2.arrear, canvas2, 1570.0f, 1860.0f, paint2);
        AmountDrawer.drawText(statementActivity2.totalEarnings, canvas2, 1570.0f, 1960.0f, paint2);
        paint2.setTextSize(30.0f);
        // The single-line P.Tax heading at 460 matches the save-only layout.
        canvas2.drawText("P.Tax", 1910.0f, 460.0f, paint2);
        paint2.setTextSize(40.0f);
        AmountDrawer.drawText(statementActivity2.slabMarch, canvas2, 1910.0f, 560.0f, paint2);
        AmountDrawer.drawText(statementActivity2.slabApril, canvas2, 1910.0f, 660.0f, paint2);
        AmountDrawer.drawText(statementActivity2.slabMay, canvas2, 1910.0f, 760.0f, paint2);
        AmountDrawer.drawText(statementActivity2.slabJune, canvas2, 1910.0f, 860.0f, paint2);
        AmountDrawer.drawText(statementActivity2.slabJuly, canvas2, 1910.0f, 960.0f, paint2);
        AmountDrawer.drawText(statementActivity2.slabAugust, canvas2, 1910.0f, 1060.0f, paint2);
        AmountDrawer.drawText(statementActivity2.slabSeptember, canvas2, 1910.0f, 1160.0f, paint2);
        AmountDrawer.drawText(statementActivity2.slabOctober, canvas2, 1910.0f, 1260.0f, paint2);
        AmountDrawer.drawText(statementActivity2.slabNovember, canvas2, 1910.0f, 1360.0f, paint2);
        AmountDrawer.drawText(statementActivity2.slabDecember, canvas2, 1910.0f, 1460.0f, paint2);
        AmountDrawer.drawText(statementActivity2.slabJanuary, canvas2, 1910.0f, 1560.0f, paint2);
        AmountDrawer.drawText(statementActivity2.slabFebruary, canvas2, 1910.0f, 1660.0f, paint2);
        canvas2.drawText("", 1910.0f, 1760.0f, paint2);
        canvas2.drawText("", 1910.0f, 1860.0f, paint2);
        AmountDrawer.drawText(statementActivity2.totalSlab, canvas2, 1910.0f, 1960.0f, paint2);
        paint2.setTextSize(30.0f);
        canvas2.drawText("GPF", 2150.0f, 440.0f, paint2);
        canvas2.drawText("", 2150.0f, 480.0f, paint2);
        paint2.setTextSize(40.0f);
        AmountDrawer.drawText(statementActivity2.pfMarch, canvas2, 2150.0f, 560.0f, paint2);
        AmountDrawer.drawText(statementActivity2.pfApril, canvas2, 2150.0f, 660.0f, paint2);
        AmountDrawer.drawText(statementActivity2.pfMay, canvas2, 2150.0f, 760.0f, paint2);
        AmountDrawer.drawText(statementActivity2.pfJune, canvas2, 2150.0f, 860.0f, paint2);
        AmountDrawer.drawText(statementActivity2.pfJuly, canvas2, 2150.0f, 960.0f, paint2);
        AmountDrawer.drawText(statementActivity2.pfAugust, canvas2, 2150.0f, 1060.0f, paint2);
        AmountDrawer.drawText(statementActivity2.pfSeptember, canvas2, 2150.0f, 1160.0f, paint2);
        AmountDrawer.drawText(statementActivity2.pfOctober, canvas2, 2150.0f, 1260.0f, paint2);
        AmountDrawer.drawText(statementActivity2.pfNovember, canvas2, 2150.0f, 1360.0f, paint2);
        AmountDrawer.drawText(statementActivity2.pfDecember, canvas2, 2150.0f, 1460.0f, paint2);
        AmountDrawer.drawText(statementActivity2.pfJanuary, canvas2, 2150.0f, 1560.0f, paint2);
        AmountDrawer.drawText(statementActivity2.pfFebruary, canvas2, 2150.0f, 1660.0f, paint2);
        canvas2.drawText("", 2150.0f, 1760.0f, paint2);
        canvas2.drawText("", 2150.0f, 1860.0f, paint2);
        AmountDrawer.drawText(statementActivity2.totalPf, canvas2, 2150.0f, 1960.0f, paint2);
        paint2.setTextSize(30.0f);
        canvas2.drawText("I.Tax", 2400.0f, 440.0f, paint2);
        canvas2.drawText("", 2400.0f, 480.0f, paint2);
        paint2.setTextSize(40.0f);
        AmountDrawer.drawText(statementActivity2.itaxMarch, canvas2, 2400.0f, 560.0f, paint2);
        AmountDrawer.drawText(statementActivity2.itaxApril, canvas2, 2400.0f, 660.0f, paint2);
        AmountDrawer.drawText(statementActivity2.itaxMay, canvas2, 2400.0f, 760.0f, paint2);
        AmountDrawer.drawText(statementActivity2.itaxJune, canvas2, 2400.0f, 860.0f, paint2);
        AmountDrawer.drawText(statementActivity2.itaxJuly, canvas2, 2400.0f, 960.0f, paint2);
        AmountDrawer.drawText(statementActivity2.itaxAugust, canvas2, 2400.0f, 1060.0f, paint2);
        AmountDrawer.drawText(statementActivity2.itaxSeptember, canvas2, 2400.0f, 1160.0f, paint2);
        AmountDrawer.drawText(statementActivity2.itaxOctober, canvas2, 2400.0f, 1260.0f, paint2);
        AmountDrawer.drawText(statementActivity2.itaxNovember, canvas2, 2400.0f, 1360.0f, paint2);
        AmountDrawer.drawText(statementActivity2.itaxDecember, canvas2, 2400.0f, 1460.0f, paint2);
        AmountDrawer.drawText(statementActivity2.itaxJanuary, canvas2, 2400.0f, 1560.0f, paint2);
        AmountDrawer.drawText(statementActivity2.itaxFebruary, canvas2, 2400.0f, 1660.0f, paint2);
        canvas2.drawText("", 2400.0f, 1760.0f, paint2);
        canvas2.drawText("", 2400.0f, 1860.0f, paint2);
        AmountDrawer.drawText(statementActivity2.totalItax, canvas2, 2400.0f, 1960.0f, paint2);
        paint2.setTextSize(30.0f);
        canvas2.drawText("Total", 2640.0f, 440.0f, paint2);
        canvas2.drawText("Deduction", 2640.0f, 480.0f, paint2);
        paint2.setTextSize(40.0f);
        AmountDrawer.drawText(statementActivity2.totalDeductionsMarch, canvas2, 2640.0f, 560.0f, paint2);
        AmountDrawer.drawText(statementActivity2.totalDeductionsApril, canvas2, 2640.0f, 660.0f, paint2);
        AmountDrawer.drawText(statementActivity2.totalDeductionsMay, canvas2, 2640.0f, 760.0f, paint2);
        AmountDrawer.drawText(statementActivity2.totalDeductionsJune, canvas2, 2640.0f, 860.0f, paint2);
        AmountDrawer.drawText(statementActivity2.totalDeductionsJuly, canvas2, 2640.0f, 960.0f, paint2);
        AmountDrawer.drawText(statementActivity2.totalDeductionsAugust, canvas2, 2640.0f, 1060.0f, paint2);
        AmountDrawer.drawText(statementActivity2.totalDeductionsSeptember, canvas2, 2640.0f, 1160.0f, paint2);
        AmountDrawer.drawText(statementActivity2.totalDeductionsOctober, canvas2, 2640.0f, 1260.0f, paint2);
        AmountDrawer.drawText(statementActivity2.totalDeductionsNovember, canvas2, 2640.0f, 1360.0f, paint2);
        AmountDrawer.drawText(statementActivity2.totalDeductionsDecember, canvas2, 2640.0f, 1460.0f, paint2);
        AmountDrawer.drawText(statementActivity2.totalDeductionsJanuary, canvas2, 2640.0f, 1560.0f, paint2);
        AmountDrawer.drawText(statementActivity2.totalDeductionsFebruary, canvas2, 2640.0f, 1660.0f, paint2);
        canvas2.drawText("", 2640.0f, 1760.0f, paint2);
        canvas2.drawText("", 2640.0f, 1860.0f, paint2);
        AmountDrawer.drawText(statementActivity2.totalDeductions, canvas2, 2640.0f, 1960.0f, paint2);
        paint2.setTextSize(30.0f);
        canvas2.drawText("Net", 3000.0f, 440.0f, paint2);
        canvas2.drawText("Pay", 3000.0f, 480.0f, paint2);
        paint2.setTextSize(40.0f);
        AmountDrawer.drawText(statementActivity2.netMarch, canvas2, 3000.0f, 560.0f, paint2);
        AmountDrawer.drawText(statementActivity2.netApril, canvas2, 3000.0f, 660.0f, paint2);
        AmountDrawer.drawText(statementActivity2.netMay, canvas2, 3000.0f, 760.0f, paint2);
        AmountDrawer.drawText(statementActivity2.netJune, canvas2, 3000.0f, 860.0f, paint2);
        AmountDrawer.drawText(statementActivity2.netJuly, canvas2, 3000.0f, 960.0f, paint2);
        AmountDrawer.drawText(statementActivity2.netAugust, canvas2, 3000.0f, 1060.0f, paint2);
        AmountDrawer.drawText(statementActivity2.netSeptember, canvas2, 3000.0f, 1160.0f, paint2);
        AmountDrawer.drawText(statementActivity2.netOctober, canvas2, 3000.0f, 1260.0f, paint2);
        AmountDrawer.drawText(statementActivity2.netNovember, canvas2, 3000.0f, 1360.0f, paint2);
        AmountDrawer.drawText(statementActivity2.netDecember, canvas2, 3000.0f, 1460.0f, paint2);
        AmountDrawer.drawText(statementActivity2.netJanuary, canvas2, 3000.0f, 1560.0f, paint2);
        AmountDrawer.drawText(statementActivity2.netFebruary, canvas2, 3000.0f, 1660.0f, paint2);
        canvas2.drawText("", 3000.0f, 1760.0f, paint2);
        canvas2.drawText("", 3000.0f, 1860.0f, paint2);
        AmountDrawer.drawText(statementActivity2.netTotal, canvas2, 3000.0f, 1960.0f, paint2);
        // The page must be finished before writeTo, exactly as in mode 0.
        pdfDocument2.finishPage(page2);
        // Same file name as mode 0, so saving and then sharing the same statement leaves a single
        // file, rewritten each time.
        File file2 = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), FileNameFormatter.appendAndBuild(new StringBuilder().append(statementActivity2.employeeName).append(",").append(fromYear2).append("-"), toYear2, " salary.pdf"));
        // On an open or write failure the stack trace is printed, the document closed and the
        // branch returns, so no share sheet appears.
        try (FileOutputStream outputStream2 = new FileOutputStream(file2)) {
          pdfDocument2.writeTo(outputStream2);
        } catch (IOException e) {
          e.printStackTrace();
          pdfDocument2.close();
          return;
        }
        // Sharing runs only after a successful write, so the URI always refers to the file just
        // written.
        try {
          // getUriForFile turns the file path into a content URI under the authority packageName +
          // ".provider". That authority must match a FileProvider declared by the app whose
          // configured paths cover Downloads; otherwise it throws IllegalArgumentException, which
          // the catch below absorbs without any message.
          Uri uri = FileProvider.getUriForFile(statementActivity2, statementActivity2.getPackageName() + ".provider", file2);
          // ACTION_SEND with type application/pdf and the URI in EXTRA_STREAM is the standard way
          // to hand one file to a receiving app.
          Intent intent = new Intent(Intent.ACTION_SEND);
          intent.setType("application/pdf");
          intent.putExtra(Intent.EXTRA_STREAM, uri);
          // Lets the app picked in the chooser read the content URI.
          intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
          // The chooser lists matching apps under the given title on each share. Any exception
          // from building the URI or from starting the activity is swallowed.
          statementActivity2.startActivity(Intent.createChooser(intent, "choose one"));
        } catch (Exception ignored) {
        }
        // Closed after the share attempt whether or not it succeeded. The written file stays in
        // Downloads either way.
        pdfDocument2.close();
        return;
      default:
        // Any mode other than 0 or 1 ends up here. target must be an InAppMessageHandler and
        // firstValue a ClickAction, or the casts throw.
        InAppMessageHandler inAppMessageHandler = (InAppMessageHandler) this.target;
        // Read once, at the start of the click. When it is null the recording block is skipped,
        // but the link is still opened and the message still dismissed.
        ActionCallback actionCallback = inAppMessageHandler.callbacks;
        ClickAction clickAction = (ClickAction) this.firstValue;
        // A null actionUrl means no link. The callback path then dismisses instead of recording,
        // and the VIEW intent below is built with a null URI.
        String actionUrl = clickAction.actionUrl;
        if (actionCallback != null) {
          DebugLog.debug("Calling callback for click action");
          // The callbacks object is cast again, so it must in fact be an InAppMessageManager. Any
          // other ActionCallback fails here with ClassCastException.
          InAppMessageManager inAppMessageManager = (InAppMessageManager) inAppMessageHandler.callbacks;
          // displayCheck is cast to DisplayCheck. When it refuses, nothing is recorded or
          // dismissed through the manager and only reportSkipped runs.
          if (((DisplayCheck) inAppMessageManager.displayCheck).isAllowed()) {
            if (actionUrl == null) {
              // With no URL the click is reported to the manager as a dismissal of type CLICK, not
              // as a recorded click.
              inAppMessageManager.dismiss(FirebaseInAppMessagingDisplayCallbacks.InAppMessagingDismissType.CLICK);
            } else {
              InAppLogger.info("Attempting to record: message click to metrics logger");
              // The task receives the manager and the click action. Completable.fromRunnable
              // defers running it until something subscribes, so nothing is recorded on this line.
              ClickRecordTask clickRecordTask = new ClickRecordTask(inAppMessageManager, clickAction);
              Completable completableOperation = Completable.fromRunnable(clickRecordTask);
              // Guarded by the started flag, the manager is started before the subscription is
              // made, so the task runs against a started manager.
              if (!inAppMessageManager.started) {
                inAppMessageManager.start();
              }
              // toMaybe turns the completable into a Maybe for the static subscribe helper. The
              // helper is given the scheduler from the manager's settings, cast to AppSettings.
              InAppMessageManager.subscribe(completableOperation.toMaybe(), ((AppSettings) inAppMessageManager.settings).scheduler);
            }
          } else {
            inAppMessageManager.reportSkipped("message click to metrics logger");
          }
        }
        // Uri.parse is skipped for a null URL, leaving uri null for the checks and the fallback
        // intent below.
        Uri uri = actionUrl != null ? Uri.parse(actionUrl) : null;
        // secondValue must be an Activity. It is the context for both package manager calls, both
        // launches and the dismissal.
        Activity activity = (Activity) this.secondValue;
        if (uri != null) {
          String scheme = uri.getScheme();
          // The scheme match ignores case, so HTTP and Https both count. A URL without a scheme
          // gives a null scheme and goes straight to the VIEW intent.
          boolean isWebLink = scheme != null && (scheme.equalsIgnoreCase("http") || scheme.equalsIgnoreCase("https"));
          if (isWebLink) {
            // Open web links in a Chrome custom tab when Chrome offers the service
            Intent customTabsServiceIntent = new Intent(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION);
            // Restricting the intent to one package limits the query below to that package's
            // services.
            customTabsServiceIntent.setPackage("com.android.chrome");
            // Lists services in that package that answer the custom tabs connection action. A null
            // or empty result means the package is absent or offers no such service, and the code
            // falls through to the VIEW intent.
            List<ResolveInfo> services = activity.getPackageManager().queryIntentServices(customTabsServiceIntent, 0);
            if (services != null && !services.isEmpty()) {
              // A CustomTabsIntent with default settings. Its inner intent is launched directly so
              // the flags and the data URI can be set on it first.
              CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
              Intent customTabIntent = customTabsIntent.intent;
              // The fallback VIEW intent below sets the same two flags.
              customTabIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
              customTabIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
              customTabIntent.setData(uri);
              // The custom tab's start animation bundle is passed as the launch options for
              // startActivity.
              activity.startActivity(customTabIntent, customTabsIntent.startAnimationBundle);
              // Dismissal and clearing are repeated here because this path returns before the
              // shared cleanup at the end of the branch.
              inAppMessageHandler.dismiss(activity);
              // With currentMessage and callbacks cleared, a later click on this handler finds no
              // callbacks and records nothing until they are set again.
              inAppMessageHandler.currentMessage = null;
              inAppMessageHandler.callbacks = null;
              return;
            }
          }
        }
        // Fallback for non-web schemes, a null URL, or a missing custom tabs service. uri can be
        // null here.
        Intent viewIntent = new Intent(Intent.ACTION_VIEW, uri);
        // Resolution is checked first, so startActivity is only called when some activity can
        // handle the intent, avoiding ActivityNotFoundException.
        ResolveInfo resolveActivityInfo = activity.getPackageManager().resolveActivity(viewIntent, 0);
        // NO_HISTORY keeps the opened activity out of the history stack once the user leaves it,
        // and NEW_TASK launches it as a new task.
        viewIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        viewIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (resolveActivityInfo != null) {
          activity.startActivity(viewIntent);
        } else {
          // Nothing on the device handles the intent, so only an error is logged. The message is
          // still dismissed below.
          DebugLog.error("Device cannot resolve intent for: android.intent.action.VIEW");
        }
        // Runs after both outcomes of the VIEW attempt, so the message is dismissed and the
        // handler cleared whether or not anything opened.
        inAppMessageHandler.dismiss(activity);
        inAppMessageHandler.currentMessage = null;
        inAppMessageHandler.callbacks = null;
        return;
    }
  }
}
