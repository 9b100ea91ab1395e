/*
 * Tests the polarimetry calculator end to end through its live Swing window. Each test gets a
 * fresh instance from open, types into the public text fields, presses a button by its visible
 * label through click, and then reads either the result field or the input field that the code
 * overwrites with a hint. Checkbox choices are driven by select, which fires item events at the
 * boxes. close runs after every test and disposes each window it created, so frames do not pile up
 * across tests.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import java.awt.Checkbox;
import java.awt.Component;
import java.awt.event.ItemEvent;

import javax.swing.JButton;
import javax.swing.JDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Drives the real window: fields are typed with setText and the buttons the constructor
 * registered are clicked by their labels. Expected figures are worked out by hand from the
 * formulas in the Formulas text.
 */
public class polarimetryTest {
    polarimetry p;

    @Before
    public void open() {
        p = new polarimetry();
    }

    /**
     * Disposing wd8 first matters only after Formulas has opened it, which is why it is
     * null-checked; p itself is disposed too, along with its frame.
     */
    @After
    public void close() {
        // dispose only: WINDOW_CLOSING would call System.exit
        if (p.wd8 != null) p.wd8.dispose();
        p.frame.dispose();
        p.dispose();
    }

    /**
     * Only direct children of the frame's content pane are searched, and the first button whose
     * label matches exactly is pressed; a changed label fails the test with an AssertionError
     * instead of passing silently.
     */
    void click(String label) {
        for (Component c : p.frame.getContentPane().getComponents()) {
            if (c instanceof JButton && ((JButton) c).getText().equals(label)) {
                ((JButton) c).doClick();
                return;
            }
        }
        throw new AssertionError("no button " + label);
    }

    @Test
    public void specificRotationTakesEnDashAsMinus() {
        // The en dash must be read as a minus sign, so the input parses as -2.5.
        p.tf1.setText("\u20132.5");
        p.tf2.setText("2");
        p.tf3.setText("0.05");
        click("Calculate [\u03B1]D");
        assertEquals("-25.0", p.tf4.getText()); // -2.5 / (2 * 0.05)
    }

    @Test
    public void opticalPurity() {
        p.tf5.setText("45");
        p.tf6.setText("60");
        click("Calculate % Optical Purity");
        assertEquals("75.0", p.tf7.getText()); // 45 / 60 * 100
    }

    @Test
    public void enantiomericExcess() {
        p.tf8.setText("90");
        click("Calculate ee %");
        assertEquals("80.0", p.tf9.getText()); // (90 - 50) * 100 / 50
    }

    @Test
    public void dominantEnantiomerFromEe() {
        p.tf20.setText("40");
        click("Calculate % Dominant Enantiomer");
        assertEquals("70.0", p.tf21.getText()); // 40 * 50 / 100 + 50
    }

    @Test
    public void percentRAndS() {
        p.tf10.setText("-20");
        p.tf11.setText("80");
        click("Calculate % R and % S");
        // tf13 is the % S field, as the out-of-range case below confirms, and tf12 takes the
        // remainder, so the two always sum to 100.
        assertEquals("37.5", p.tf13.getText()); // (-20 + 80) / (2 * 80) * 100
        assertEquals("62.5", p.tf12.getText()); // 100 - 37.5
    }

    @Test
    public void highestRotationOfTwoEnantiomers() {
        p.tf22.setText("0.75");
        p.tf23.setText("20");
        click("Highest [\u03B1]D");
        assertEquals("40.0", p.tf24.getText()); // 20 / (0.75 - 0.25)
    }

    @Test
    public void oneChiralImpurity() {
        p.tf14.setText("0.8");
        p.tf15.setText("-50");
        p.tf16.setText("10");
        click("Predict [\u03B1]D");
        assertEquals("-65.0", p.tf17.getText()); // (-50 - 0.2 * 10) / 0.8
    }

    @Test
    public void manyImpurities() {
        // The list is read as rotation and fraction pairs, with the first pair being the main
        // compound and the rest being impurities.
        p.tf18.setText("-60, 0.5, 20, 0.25, -40, 0.25");
        click("Predict [\u03B11]D");
        assertEquals("-110.0", p.tf19.getText()); // (-60 - (0.25 * 20 + 0.25 * -40)) / 0.5
    }

    @Test
    public void mixtureRotation() {
        p.tf25.setText("40,0.5,-20,0.5");
        click("Predict [\u03B1M]D");
        assertEquals("10.0", p.tf26.getText()); // 0.5 * 40 + 0.5 * -20
    }

    @Test
    public void formulasShowsOneNotesDialog() {
        click("Formulas");
        JDialog first = p.wd8;
        assertTrue(first.isVisible());
        assertTrue(p.jtx.getText().contains("(eq8) [\u03B1M]D = \u01A9 i=1 to n (Pi * [\u03B1i]D)"));
        click("Formulas");
        // A second press disposes the old notes dialog before showing a new one, so only one stays
        // open.
        assertFalse(first.isDisplayable());
        assertNotSame(first, p.wd8);
        assertTrue(p.wd8.isVisible());
    }

    @Test
    public void resetAllRestoresDefaults() {
        p.tf1.setText("7");
        p.tf18.setText("1,1");
        p.tf20.setText("5");
        p.tf23.setText("");
        click("Reset All");
        assertEquals("-1.369", p.tf1.getText());
        assertEquals("-80,0.7,30,0.2,-50,0.1,", p.tf18.getText());
        assertEquals("60", p.tf20.getText());
        assertEquals("-36", p.tf23.getText());
    }

    void select(Checkbox box) {
        // Dispatching the event runs the box's item listeners directly, without a real mouse
        // click.
        box.dispatchEvent(new ItemEvent(box, ItemEvent.ITEM_STATE_CHANGED, box, ItemEvent.SELECTED));
    }

    @Test
    public void onTopChoice() {
        select(p.cbox2);
        assertFalse(p.frame.isAlwaysOnTop());
        // ontop mirrors the choice, with 0 for off and 1 for always on top.
        assertEquals(0, p.ontop);
        select(p.cbox1);
        assertTrue(p.frame.isAlwaysOnTop());
        assertEquals(1, p.ontop);
    }

    @Test
    public void emptyInputIsMarkedInItsField() {
        p.tf3.setText("");
        click("Calculate [\u03B1]D");
        // Empty input is reported in the input field itself, either as Error or as the allowed
        // range.
        assertEquals("Error", p.tf3.getText());
        p.tf8.setText("");
        click("Calculate ee %");
        assertEquals(">=50", p.tf8.getText());
        p.tf20.setText("");
        click("Calculate % Dominant Enantiomer");
        assertEquals("0 to 100", p.tf20.getText());
        p.tf25.setText("");
        click("Predict [\u03B1M]D");
        assertEquals("Error", p.tf25.getText());
    }

    @Test
    public void zeroDivisorsAreRefused() {
        p.tf2.setText("0");
        click("Calculate [\u03B1]D");
        // A zero in tf2 is flagged in the result field, while zeros in tf6 and tf11 are flagged in
        // those inputs.
        assertEquals("Error", p.tf4.getText());
        p.tf6.setText("0");
        click("Calculate % Optical Purity");
        assertEquals("Error", p.tf6.getText());
        p.tf11.setText("0");
        click("Calculate % R and % S");
        assertEquals("Error", p.tf11.getText());
    }

    @Test
    public void outOfRangeInputsAreRefused() {
        p.tf8.setText("40");
        click("Calculate ee %");
        // An ee input below 50 marks both fields: the result shows Error and the input shows its
        // range hint.
        assertEquals("Error", p.tf9.getText());
        assertEquals(">=50", p.tf8.getText());
        p.tf20.setText("101");
        click("Calculate % Dominant Enantiomer");
        assertEquals("Error", p.tf21.getText());
        assertEquals("0 to 100", p.tf20.getText());
        p.tf10.setText("200"); // (200 + 100) / 200 * 100 = 150 % S
        p.tf11.setText("100");
        click("Calculate % R and % S");
        assertEquals("Error", p.tf13.getText());
        // A fraction above 1 is refused before the subtraction of 0.25.
        p.tf22.setText("1.5");
        click("Highest [\u03B1]D");
        assertEquals("Error", p.tf22.getText());
        p.tf14.setText("0");
        click("Predict [\u03B1]D");
        assertEquals("Error", p.tf14.getText());
    }

    @Test
    public void badListsAreRefused() {
        // A list holding only one pair is refused in the input field.
        p.tf18.setText("-80,1");
        click("Predict [\u03B11]D");
        assertEquals("Error", p.tf18.getText());
        // The fractions sum to 0.7 rather than 1, so the fault is reported in the result field
        // instead.
        p.tf18.setText("-80,0.5,30,0.2");
        click("Predict [\u03B11]D");
        assertEquals("error P's", p.tf19.getText());
        p.tf25.setText("-100,0.5,30,0.2");
        click("Predict [\u03B1M]D");
        assertEquals("error P's", p.tf26.getText());
    }
}
