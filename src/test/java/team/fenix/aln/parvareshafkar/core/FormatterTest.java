package team.fenix.aln.parvareshafkar.core;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import team.fenix.aln.parvareshafkar.AppTestRunner;

import team.fenix.aln.parvareshafkar.Component.Number_Formater_Aln;

/** Prices show with thousands separators in Persian digits; text that is no number stays. */
@RunWith(AppTestRunner.class)
public class FormatterTest {

    @Test
    public void pricesAndDigits() {
        Number_Formater_Aln f = new Number_Formater_Aln();
        assertEquals("۱,۲۵۰,۰۰۰", f.replaceEngToArb(f.GetMoneyFormat("1250000")));
        assertEquals("1,250", f.GetMoneyFormat("۱۲۵۰"));
        assertEquals("رایگان", f.GetMoneyFormat("رایگان"));
    }
}
