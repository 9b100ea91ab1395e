/*
 * Builds a single-window polarimetry calculator: a JFrame filled row by row with labelled input
 * fields, one button per formula, and read-only result fields. Every button sends its click to
 * actionPerformed, which picks a formula by the button's label, parses the fields, computes, and
 * writes a result rounded to three decimals. Two helpers share instance fields with it:
 * replaceminus cleans the shared string temp, and roundoff turns roff into x1 using deci. The
 * radio-style checkboxes switch the window's always-on-top state, and a Formulas button opens a
 * notes dialog.
 */
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;

//=========================================================================================
//	Polarimetry Formula Calculator
//=========================================================================================

public class polarimetry extends Frame implements WindowListener,ItemListener,
                                            ActionListener {
    /**
     * The visible window; the class itself is an AWT Frame that is not laid out but acts as the
     * owner of the notes dialog.
     */
    JFrame frame;

    JLabel lb1,lb2,lb3,lb4,lb5;
    JTextField tf1,tf2,tf3,tf4,tf5,tf6,tf7,tf8,tf9,tf10;
	JTextField tf11,tf12,tf13,tf14,tf15,tf16,tf17,tf18,tf19,tf20,tf21;
	JTextField tf22,tf23,tf24,tf25,tf26;
    Font helvetic12 = new Font("Helvetica",Font.BOLD,12);
    Font helvetic13 = new Font("Helvetica",Font.BOLD,13);
    Font helvetic14 = new Font("Helvetica",Font.BOLD,14);
    Font helvetic16 = new Font("Helvetica",Font.BOLD,16);
    Font helvetic18 = new Font("Helvetica",Font.PLAIN,18);
    Font helvetic20 = new Font("Helvetica",Font.PLAIN,20);
    Font helvetic22 = new Font("Helvetica",Font.PLAIN,22);
    Font helvetic24 = new Font("Helvetica",Font.PLAIN,24);
    Checkbox cbox1,cbox2,cbox3,cbox4;
    CheckboxGroup cboxgroup;

	/**
	 * temp is the scratch string every branch loads from a field before calling replaceminus or
	 * parsing; data1 and data2 hold the two tokens of one pair while a comma list is being parsed.
	 */
	String temp,data1,data2,notetext;
    JDialog wd8; JTextArea jtx;
	int w,i,j;
	/**
	 * roff, deci and x1 form the contract with roundoff: callers put the raw value in roff and the
	 * digit count in deci, then read the rounded value from x1.
	 */
	double ad,dm,gpml,alphaD,roundec,roff,x1,x2;
	int deci; double opticalpure,mad,pee,pan,pgn,y1;
	/**
	 * Per-pair values for the comma-list formulas, filled from index 1 upward; index 0 is never
	 * read or written by the loops below.
	 */
	double penan[]=new double[20]; double alpha[]=new double[20];
	/**
	 * a1, b1 and ok are search positions and a loop-exit flag shared by replaceminus, the
	 * blank-stripping loops and the pair parsers; M is the mixture rotation read from, or summed
	 * into, those lists.
	 */
	int a1,b1,ok; double M;

	int ontop=1; String temp1=""; // flag for checkbox "ON Top"
	int fflag=0; // flag for Notes window

    /**
     * Adds every row to the frame in display order, since FlowLayout places components left to
     * right and wraps at the frame width. The defaults typed into the input fields match the
     * values restored by Reset All, so the buttons give results at once.
     */
    polarimetry() {
        frame=new JFrame(" Polarimetry Calculator: [\u03B1]D, OP, ee%, %R,%S              ( Mouse-Grab title bar to move )");  // JFrame
        // Left-aligned flow means row breaks depend on component widths and the 1000-pixel frame
        // width set at the end, not on explicit grid positions.
        frame.setLayout(new FlowLayout(FlowLayout.LEFT));
        frame.addWindowListener(this);

        JPanel panel = new JPanel(); // sub-panel 1
        panel.setBackground(new Color(255,255,  0));  // yellow
    	lb1=new JLabel(" eq1: [\u03B1]D Specific Rotation of Enantiomer :");
    	lb1.setFont(new Font("Helvetica", Font.BOLD, 20 ));
	    panel.add(lb1);
        frame.add(panel);
        // ---------------------
        JPanel panel1 = new JPanel(); // sub-panel 2
        panel1.setBackground(new Color(255,255,  0));  // yellow
    	lb2=new JLabel(" Sample's rotation =");
    	lb2.setFont(new Font("Helvetica", Font.BOLD, 14 ));
	    panel1.add(lb2);
    	tf1 = new JTextField(5);
    	tf1.setFont(new Font("Helvetica", Font.BOLD, 14 ));
    	tf1.setText("-1.369");
 	    panel1.add(tf1);
        frame.add(panel1);
        // ---------------------
        JPanel panel2 = new JPanel();  // sub-panel 3
        panel2.setBackground(new Color(255,255,  0));  // yellow
    	lb2=new JLabel(" Length of cell (dm) =");
    	lb2.setFont(new Font("Helvetica", Font.BOLD, 14 ));
	    panel2.add(lb2);
    	tf2 = new JTextField(3);
    	tf2.setFont(new Font("Helvetica", Font.BOLD, 14 ));
    	tf2.setText("1");
 	    panel2.add(tf2);
        frame.add(panel2);
        // ----------------------
        JPanel panel3 = new JPanel();  // sub-panel 4
        panel3.setBackground(new Color(255,255,  0));  // yellow
    	lb2=new JLabel(" Concentraion (g/ml) =");
    	lb2.setFont(new Font("Helvetica", Font.BOLD, 14 ));
	    panel3.add(lb2);
    	tf3 = new JTextField(5);
    	tf3.setFont(new Font("Helvetica", Font.BOLD, 14 ));
    	tf3.setText("0.008");
 	    panel3.add(tf3);
        frame.add(panel3);
        // ------------------------
        JButton button = new JButton("Calculate [\u03B1]D");
        button.setBounds(200,170,120,50);
        button.setFont(new Font("Helvetica", Font.BOLD, 16 ));  
        button.addActionListener(this);
        frame.add(button);
        // ----------------------
        JPanel panel4 = new JPanel();  // sub-panel 5
        panel4.setBackground(new Color(255,255,  0));  // yellow
    	lb2=new JLabel(" Specific rotation [\u03B1]D =");
    	lb2.setFont(new Font("Helvetica", Font.BOLD, 16 ));
	    panel4.add(lb2);
    	tf4 = new JTextField(5);
    	tf4.setFont(new Font("Helvetica", Font.BOLD, 14 ));
	    tf4.setEditable(false);
 	    panel4.add(tf4);
    	// A label of spaces that is wide enough to push the next section heading onto its own row
    	// in the flow layout.
    	lb1=new JLabel("                                                                                 ");
    	lb1.setFont(new Font("Helvetica", Font.BOLD, 16));
	    panel4.add(lb1);
        frame.add(panel4);
        
        // ----------------------
        JPanel panel5 = new JPanel();  // sub-panel 6
        panel5.setBackground(new Color(200,200,255));  // blue
    	lb1=new JLabel(" Optical Purity :");
    	lb1.setFont(new Font("Helvetica", Font.BOLD, 20 ));
	    panel5.add(lb1);
        frame.add(panel5);
       // ------------
        JPanel panel6 = new JPanel();  // sub-panel 7
        panel6.setBackground(new Color(200,200,255));  // blue
    	lb2=new JLabel(" Sample's [\u03B1]D =");
    	lb2.setFont(new Font("Helvetica", Font.BOLD, 14 ));
	    panel6.add(lb2);
    	tf5 = new JTextField(5);
    	tf5.setFont(new Font("Helvetica", Font.BOLD, 14 ));
    	tf5.setText("80");
 	    panel6.add(tf5);
        frame.add(panel6);        
        // ----------------------------------
        JPanel panel7 = new JPanel();  // sub-panel 8
        panel7.setBackground(new Color(200,200,255));  // blue
    	lb2=new JLabel(" Enantiomers highest [\u03B1]D =");
    	lb2.setFont(new Font("Helvetica", Font.BOLD, 14 ));
	    panel7.add(lb2);
    	tf6 = new JTextField(5);
    	tf6.setFont(new Font("Helvetica", Font.BOLD, 14 ));
    	tf6.setText("120");
 	    panel7.add(tf6);
        frame.add(panel7);
        // ------------
        JButton button1 = new JButton("Calculate % Optical Purity");
        button1.setBounds(200,170,120,50);
        button1.setFont(new Font("Helvetica", Font.BOLD, 16 ));
        button1.addActionListener(this);
        frame.add(button1);
        // -------------
        JPanel panel8 = new JPanel();  // sub-panel 9
        panel8.setBackground(new Color(200,200,255));  // blue
    	lb2=new JLabel("=");
    	lb2.setFont(new Font("Helvetica", Font.BOLD, 16 ));
	    panel8.add(lb2);
    	tf7 = new JTextField(5);
    	tf7.setFont(new Font("Helvetica", Font.BOLD, 14 ));
    	tf7.setEditable(false);
 	    panel8.add(tf7);
        frame.add(panel8);        

        // ----------------------------------
        JPanel panel9 = new JPanel();  // sub-panel 10
        panel9.setBackground(new Color(255,200,255));  // Lavendar
    	lb1=new JLabel(" Enantiomeric Excess (ee) :");
    	lb1.setFont(new Font("Helvetica", Font.BOLD, 20 ));
	    panel9.add(lb1);
        frame.add(panel9);
        // ---------------
        JPanel panel10= new JPanel();  // sub-panel 11
        panel10.setBackground(new Color(255,200,255));  // Lavendar
    	lb2=new JLabel(" % Predominant enantiomer (>50) =");
    	lb2.setFont(new Font("Helvetica", Font.BOLD, 14 ));
	    panel10.add(lb2);
    	tf8 = new JTextField(5);
    	tf8.setFont(new Font("Helvetica", Font.BOLD, 14 ));
    	tf8.setText("80");
 	    panel10.add(tf8);
        frame.add(panel10);
        // -----------------------------------
        JButton button2 = new JButton("Calculate ee %");
        button2.setBounds(200,170,120,50);
        button2.setFont(new Font("Helvetica", Font.BOLD, 16 ));
        button2.addActionListener(this);
        frame.add(button2);
        // --------------------------
        JPanel panel11 = new JPanel();  // sub-panel 12
        panel11.setBackground(new Color(255,200,255));  // Lavendar
    	lb2=new JLabel("=");
    	lb2.setFont(new Font("Helvetica", Font.BOLD, 16 ));
	    panel11.add(lb2);
    	tf9 = new JTextField(5);
    	tf9.setFont(new Font("Helvetica", Font.BOLD, 14 ));
    	tf9.setEditable(false);           
 	    panel11.add(tf9);
        frame.add(panel11);        
        
         // ----------------------------------
        JPanel panel12 = new JPanel();  // sub-panel 13
        panel12.setBackground(new Color(200,255,200));  // Light Green
    	lb1=new JLabel(" % Predominant Enantiomer from Enantiomeric Excess (ee) :                    ");
    	lb1.setFont(new Font("Helvetica", Font.BOLD, 20 ));
	    panel12.add(lb1);
        cboxgroup=new CheckboxGroup();
        // ontop starts at 1, so the "ON Top" box starts checked, which matches
        // setAlwaysOnTop(true) at the end of the constructor. Sharing cboxgroup makes the two
        // boxes exclusive.
        if(ontop==1) cbox1=new Checkbox("ON Top",cboxgroup,true);
        else cbox1=new Checkbox("ON Top",cboxgroup,false);
        if(ontop==0) cbox2=new Checkbox("NOT on Top",cboxgroup,true);
        else cbox2=new Checkbox("NOT on Top",cboxgroup,false);
        cbox1.setFont(new Font("Helvetica", Font.BOLD, 16 ));
        cbox1.addItemListener(this);
        panel12.add(cbox1);
        cbox2.setFont(new Font("Helvetica", Font.BOLD, 16 ));
        cbox2.addItemListener(this);
        panel12.add(cbox2);           
        frame.add(panel12);
        // -------------------------------------
        JPanel panel13 = new JPanel();  // sub-panel 14
        panel13.setBackground(new Color(200,255,200));  // Light Green
    	lb2=new JLabel(" ee % =");
    	lb2.setFont(new Font("Helvetica", Font.BOLD, 16 ));
	    panel13.add(lb2);
    	tf20 = new JTextField(5);
    	tf20.setFont(new Font("Helvetica", Font.BOLD, 14 ));
    	tf20.setText("92");
 	    panel13.add(tf20);
        frame.add(panel13);        
        // -------------------------------------
        JButton button3 = new JButton("Calculate % Dominant Enantiomer");
         button3.setFont(new Font("Helvetica", Font.BOLD, 16 ));
        button3.addActionListener(this);
        frame.add(button3);
        // -------------------------------------
        JPanel panel14 = new JPanel();  // sub-panel 15
        panel14.setBackground(new Color(200,255,200));  // Light Green
    	lb2=new JLabel(" % R or S =");
    	lb2.setFont(new Font("Helvetica", Font.BOLD, 16 ));
	    panel14.add(lb2);
    	tf21 = new JTextField(5);
    	tf21.setFont(new Font("Helvetica", Font.BOLD, 14 ));
    	tf21.setEditable(false);
 	    panel14.add(tf21);
      	// Spacer label that fills the rest of the row so the Formulas and Reset buttons wrap to
      	// the next line.
      	lb1=new JLabel("                             ");
    	lb1.setFont(new Font("Helvetica", Font.BOLD, 16));
	    panel14.add(lb1);
        frame.add(panel14);        

        JButton button4 = new JButton("Formulas");
        button4.setFont(new Font("Helvetica", Font.BOLD, 16 ));
        button4.setBackground(new Color(0,0,0));
        button4.setForeground(new Color(255,255,255));
        button4.addActionListener(this);
        frame.add(button4);
        // -----------------------
       	JButton button5 = new JButton("Reset All");
        button5.setFont(new Font("Helvetica", Font.BOLD, 16 ));
        button5.setBackground(new Color(0,0,0));
        button5.setForeground(new Color(255,255,255));
        button5.addActionListener(this);
        frame.add(button5);    
        
		// ===========================================================================
		// Equations for [alpha]D of mixtures
		// ===========================================================================
		// ---------------------
        JPanel panel15 = new JPanel();  // sub-panel 16 
        panel15.setBackground(new Color(255,230,  0));  // yellow
    	lb1=new JLabel(" eq4: % R and S enantiomers :");
    	lb1.setFont(new Font("Helvetica", Font.BOLD, 20 ));
	    panel15.add(lb1);
        frame.add(panel15);
        // ---------------------
        JPanel panel16 = new JPanel();  // sub-panel 17
        panel16.setBackground(new Color(255,230,  0));  // yellow
    	lb2=new JLabel(" Sample's Specific [\u03B1M]D Rotation =");
    	lb2.setFont(new Font("Helvetica", Font.BOLD, 14 ));
	    panel16.add(lb2);
    	tf10 = new JTextField(5);
    	tf10.setFont(new Font("Helvetica", Font.BOLD, 14 ));
    	tf10.setText("51");
 	    panel16.add(tf10);
    	// Wide spacer that forces the next field onto a new row.
    	lb1=new JLabel("                                                                            ");
    	lb1.setFont(new Font("Helvetica", Font.BOLD, 16));
	    panel16.add(lb1);
        frame.add(panel16);
        // ---------------------
        JPanel panel17 = new JPanel();  // sub-panel 18
        panel17.setBackground(new Color(255,230,  0));  // yellow
    	lb2=new JLabel(" Maximum known S [\u03B11]D =");
    	lb2.setFont(new Font("Helvetica", Font.BOLD, 14 ));
	    panel17.add(lb2);
    	tf11 = new JTextField(5);
    	tf11.setFont(new Font("Helvetica", Font.BOLD, 14 ));
    	tf11.setText("111");
 	    panel17.add(tf11);
        frame.add(panel17);
        // ------------------------
        JButton button6 = new JButton("Calculate % R and % S");
        button6.setFont(new Font("Helvetica", Font.BOLD, 16 ));
        button6.addActionListener(this);
        frame.add(button6);
        // ------------------------
        JPanel panel18 = new JPanel();  // sub-panel 19
        panel18.setBackground(new Color(255,230,  0));  // yellow
    	lb2=new JLabel(" R % = ");
    	lb2.setFont(new Font("Helvetica", Font.BOLD, 16 ));
	    panel18.add(lb2);
    	tf12 = new JTextField(5);
    	tf12.setFont(new Font("Helvetica", Font.BOLD, 14 ));
	    tf12.setEditable(false);
 	    panel18.add(tf12);
        lb3=new JLabel(" S % = ");
        lb3.setFont(new Font("Helvetica", Font.BOLD, 16));
        panel18.add(lb3);
        tf13=new JTextField(5);
        tf13.setFont(new Font("Helvetica", Font.BOLD, 14 ));
        tf13.setEditable(false);
        panel18.add(tf13);
        frame.add(panel18);        
        
        // -----------------------
        JPanel panel19 = new JPanel();  // sub-panel 20
        panel19.setBackground(new Color(255,155,155));  // pink
    	lb1=new JLabel(" eq6: Highest Specific [\u03B1]D Rotation of Mix of two Enantiomers :                                                                   ");
    	lb1.setFont(new Font("Helvetica", Font.BOLD, 20 ));
	    panel19.add(lb1);
        frame.add(panel19);
        // -----------------
        JPanel panel20 = new JPanel();  // sub-panel 21
        panel20.setBackground(new Color(255,155,155));  // pink
    	lb2=new JLabel(" Proportion major enantiomer =");
    	lb2.setFont(new Font("Helvetica", Font.BOLD, 14 ));
	    panel20.add(lb2);
    	tf22 = new JTextField(5);
    	tf22.setFont(new Font("Helvetica", Font.BOLD, 14 ));
    	tf22.setText("0.85");
 	    panel20.add(tf22);
        frame.add(panel20);
        // -----------------   
        JPanel panel21 = new JPanel();  // sub-panel 22
        panel21.setBackground(new Color(255,155,155));  // pink
    	lb2=new JLabel(" Specific [\u03B1M]D of mixture =");
    	lb2.setFont(new Font("Helvetica", Font.BOLD, 14 ));
	    panel21.add(lb2);
    	tf23 = new JTextField(5);
    	tf23.setFont(new Font("Helvetica", Font.BOLD, 14 ));
    	tf23.setText("-36");
 	    panel21.add(tf23);
        frame.add(panel21);
        // -----------------------
        JButton button7 = new JButton("Highest [\u03B1]D");
        button7.setFont(new Font("Helvetica", Font.BOLD, 16 ));
        button7.addActionListener(this);
        frame.add(button7);
        // ------------------------
        JPanel panel22 = new JPanel();  // sub-panel 23
        panel22.setBackground(new Color(255,155,155));  // pink
    	lb2=new JLabel(" Highest [\u03B1]D =");
    	lb2.setFont(new Font("Helvetica", Font.BOLD, 16 ));
	    panel22.add(lb2);
    	tf24 = new JTextField(5);
    	tf24.setFont(new Font("Helvetica", Font.BOLD, 14 ));
    	tf24.setEditable(false);
 	    panel22.add(tf24);
        frame.add(panel22);
        // -----------------------
        JPanel panel23 = new JPanel();  // sub-panel 24
        panel23.setBackground(new Color(0,255,0));  // green
    	lb1=new JLabel(" eq5: Specific [\u03B1]D Rotation of Enantiomer with One Chiral Impurity :");
    	lb1.setFont(new Font("Helvetica", Font.BOLD, 20 ));
	    panel23.add(lb1);
        frame.add(panel23);
        // ---------------------
        JPanel panel24 = new JPanel();  // sub-panel 25
        panel24.setBackground(new Color(0,255,0));  // green
    	lb2=new JLabel(" Enantiomer Proportion =");
    	lb2.setFont(new Font("Helvetica", Font.BOLD, 14 ));
	    panel24.add(lb2);
    	tf14 = new JTextField(5);
    	tf14.setFont(new Font("Helvetica", Font.BOLD, 14 ));
    	tf14.setText("0.9");
 	    panel24.add(tf14);
        frame.add(panel24);
        // -------------------------
        JPanel panel25 = new JPanel();  // sub-panel 26
        panel25.setBackground(new Color(0,255,0));  // green
    	lb2=new JLabel(" Specific [\u03B1M]D of mix =");
    	lb2.setFont(new Font("Helvetica", Font.BOLD, 14 ));
	    panel25.add(lb2);
    	tf15 = new JTextField(5);
    	tf15.setFont(new Font("Helvetica", Font.BOLD, 14 ));
    	tf15.setText("-171.1");
 	    panel25.add(tf15);
        frame.add(panel25);
        // -----------------------------------
        JPanel panel26 = new JPanel();  // sub-panel 27
        panel26.setBackground(new Color(0,255,0));  // green
    	lb2=new JLabel(" Known [\u03B12]D impurity =");
    	lb2.setFont(new Font("Helvetica", Font.BOLD, 14 ));
	    panel26.add(lb2);
    	tf16 = new JTextField(5);
    	tf16.setFont(new Font("Helvetica", Font.BOLD, 14 ));
    	tf16.setText("-21");
 	    panel26.add(tf16);
        frame.add(panel26);
        // ------------------------
        JButton button8 = new JButton("Predict [\u03B1]D");
        button8.setFont(new Font("Helvetica", Font.BOLD, 16 ));
        button8.addActionListener(this);
        frame.add(button8);
        // -------------------------
        JPanel panel27 = new JPanel();  // sub-panel 28
        panel27.setBackground(new Color(0,255,0));  // green
    	lb2=new JLabel("of Enantiomer =");
    	lb2.setFont(new Font("Helvetica", Font.BOLD, 16 ));
	    panel27.add(lb2);
    	tf17 = new JTextField(5);
    	tf17.setFont(new Font("Helvetica", Font.BOLD, 14 ));
    	tf17.setEditable(false);
 	    panel27.add(tf17);
        frame.add(panel27);
        // ===========================================================================
        // eqs 7 & 8 with multiple impurities
        // ===========================================================================
        JPanel panel28 = new JPanel();  // sub-panel 29
        panel28.setBackground(new Color(255,255,255));  // white
    	lb1=new JLabel(" eq7 and eq8: Adjusted Specific [\u03B1]D rotation of enantiomer with many chiral impurities");
    	lb1.setFont(new Font("Helvetica", Font.BOLD, 20 ));
	    panel28.add(lb1);
        frame.add(panel28);
        // ---------------------
        JPanel panel29 = new JPanel();  // sub-panel 30
        panel29.setBackground(new Color(255,200,200));  // pink-scarlet
    	lb2=new JLabel(" [\u03B1M],P1,[\u03B12],P2,[\u03B13],P3,[\u03B14],P4,...");
    	lb2.setFont(new Font("Helvetica", Font.BOLD, 14 ));
	    panel29.add(lb2);
    	tf18 = new JTextField(20);
    	tf18.setFont(new Font("Helvetica", Font.BOLD, 14 ));
    	// Default list for eq7: the first pair is the mixture's [αM]D and its proportion P1, and
    	// each later pair is an impurity's rotation and proportion. The proportions sum to 1, as
    	// the parser requires.
    	tf18.setText("-80,0.7,30,0.2,-50,0.1,");
 	    panel29.add(tf18);
        frame.add(panel29);
        // -----------------------
        JButton button9 = new JButton("Predict [\u03B11]D");
        button9.setFont(new Font("Helvetica", Font.BOLD, 16 ));
        button9.addActionListener(this);
        frame.add(button9);
        // -------------------------
        JPanel panel30= new JPanel();  // sub-panel 31
        panel30.setBackground(new Color(255,200,200));  // pink-scarlet
    	lb2=new JLabel(" Adjusted [\u03B11]D of enantiomer =");
    	lb2.setFont(new Font("Helvetica", Font.BOLD, 16 ));
	    panel30.add(lb2);
    	tf19 = new JTextField(5);
    	tf19.setFont(new Font("Helvetica", Font.BOLD, 14 ));
    	tf19.setEditable(false);
 	    panel30.add(tf19);
        frame.add(panel30);
        // ---------------------------
        JPanel panel31= new JPanel();  // sub-panel 32
        panel31.setBackground(new Color(255,0,255));  // magenta-purple
    	lb2=new JLabel(" [\u03B11],P1,[\u03B12],P2,[\u03B13],P3,[\u03B14],P4,...");
    	lb2.setFont(new Font("Helvetica", Font.BOLD, 14 ));
	    panel31.add(lb2);
    	tf25 = new JTextField(20);
    	tf25.setFont(new Font("Helvetica", Font.BOLD, 14 ));
    	// Default list for eq8: every pair is a component rotation and proportion, starting with
    	// the enantiomer itself.
    	tf25.setText("-100,0.7,30,0.2,-50,0.1,");
 	    panel31.add(tf25);
        frame.add(panel31);
        // -----------------------
        JButton button10= new JButton("Predict [\u03B1M]D");
        button10.setFont(new Font("Helvetica", Font.BOLD, 16 )); 
        button10.addActionListener(this);
        frame.add(button10);
        // ------------------------
        JPanel panel32= new JPanel();  // sub-panel 33
        panel32.setBackground(new Color(255,0,255));  // magenta-purple
    	lb2=new JLabel(" [\u03B1M]D of mix =");
    	lb2.setFont(new Font("Helvetica", Font.BOLD, 16 ));
	    panel32.add(lb2);
    	tf26 = new JTextField(5);
    	tf26.setFont(new Font("Helvetica", Font.BOLD, 14 ));
    	tf26.setEditable(false);
 	    panel32.add(tf26);
        frame.add(panel32);
        
        // EXIT_ON_CLOSE and the windowClosing handler both end the process when the main window is
        // closed.
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.setSize(1000,660); //(x,y) width x heigth
        frame.setLocationRelativeTo(null); 
        frame.setVisible(true);
        // Set after setVisible; the ON Top and NOT on Top boxes later switch this flag at run
        // time.
        frame.setAlwaysOnTop(true);
		} // end Frame constructor
		// ===========================================================================

	public void actionPerformed(ActionEvent e) {
		// For a JButton the action command is its label text, so each branch below is keyed to the
		// exact button label; renaming a button means changing its matching string here too.
		String eString = e.getActionCommand();

		// eq1, specific rotation = observed rotation / (cell length dm × concentration g/ml). Only
		// this branch is wrapped in try/catch, so a non-numeric entry here is printed to the
		// console and the result field is left unchanged.
		if(eString=="Calculate [\u03B1]D") {
			try {
			temp=tf1.getText(); // alpha D data sample
			// Dashes are converted before the empty check and the parse, because Double.valueOf
			// accepts only the ASCII hyphen-minus as a sign.
			replaceminus(); // replace en dash with minus sign
			if(temp.length()==0) {tf1.setText("Error"); tf1.requestFocus();return;}
			System.out.println("temp length="+temp.length());
			ad=Double.valueOf(temp).doubleValue();
			System.out.println("alphaD = "+ad);
			temp=tf2.getText(); // cell length dm
			replaceminus(); // replace en dash with minus sign
			if(temp.length()==0) {tf2.setText("Error"); tf2.requestFocus();return;}
			dm=Double.valueOf(temp).doubleValue();
			System.out.println("length cell (dm) = "+dm);
			temp=tf3.getText(); // concentration g/ml
			replaceminus(); // replace en dash with minus sign
			if(temp.length()==0) {tf3.setText("Error"); tf3.requestFocus();return;}
			gpml=Double.valueOf(temp).doubleValue();
			System.out.println("g/ml = "+gpml);
			// Zero or negative length or concentration would divide by zero or flip the sign, so
			// both must be positive before dividing.
			if(dm>0&&gpml>0) {
				roff=ad/(dm*gpml);  // specific rotation (alpha) D
				// With the defaults: -1.369 / (1 × 0.008) = -171.125, and three-place rounding
				// keeps -171.125.
				deci=3;	roundoff();  // to x1 to n=deci decimal places
				alphaD=x1;
				System.out.println("[Alpha]D = "+alphaD);
				tf4.setText(""+alphaD);
			} else {tf4.setText("Error"); tf4.requestFocus(); return;}
		} catch(Exception g) {System.out.println(g);
		}			
	} //-------- end if Calculate [Alpha]D----------------------------
		
	// Optical purity = sample [α]D / highest known [α]D × 100. With the defaults, 80 / 120 × 100 =
	// 66.666…, shown as 66.667.
	if(eString=="Calculate % Optical Purity") {
		temp=tf5.getText(); // sample AlphaD data 
		replaceminus(); // replace en dash with minus sign
		if(temp.length()==0) {tf5.setText("Error"); tf5.requestFocus();return;}
		ad=Double.valueOf(temp).doubleValue();
		System.out.println("AlphaD sample = "+ad);
		temp=tf6.getText(); // max AlphaD data enantiomer known
		replaceminus(); // replace en dash with minus sign
		if(temp.length()==0) {tf6.setText("Error"); tf6.requestFocus();return;}
		mad=Double.valueOf(temp).doubleValue();
		// A zero maximum rotation would make the division infinite, so the field is flagged before
		// dividing.
		if(mad==0) { tf6.setText("Error"); tf6.requestFocus(); return;}
		System.out.println("max. alphaD enantiomer known = "+mad);
		roff=(ad/mad)*100.0;	
		deci=3; roundoff();  // to x1 to n=deci decimal places
		opticalpure=x1;
		System.out.println("% Optical purity = "+opticalpure);
		tf7.setText(""+opticalpure);
	} //------ end if Calculate % Opticial Purity  ----------------				
	
	// Enantiomeric excess from the percentage of the predominant enantiomer: 50% is racemic (ee 0)
	// and 100% is pure (ee 100).
	if(eString=="Calculate ee %") {
		temp=tf8.getText(); // % predominat enantiomer data
		replaceminus(); // replace en dash with minus sign
		if(temp.length()==0) {tf8.setText(">=50"); tf8.requestFocus();return;}
		ad=Double.valueOf(temp).doubleValue();
		System.out.println("percent more abundant enantiomer = "+ad);
		if(ad>=50) {
			// With the default 80: (80 − 50) / 50 × 100 = 60. Inputs below 50 take the else path,
			// and the field text is replaced with the hint ">=50".
			roff=(ad-50.0)/50.0*100.0;
			deci=3; roundoff(); pee=x1; // to x1 to n=deci decimal places
			System.out.println("% ee = "+pee);
			tf9.setText(""+pee);
		} else { tf9.setText("Error");
			tf8.setText(">=50"); tf8.requestFocus();
		}
	} // end if Calculate ee%
	// -------------------------------------------------------------------
	if(eString=="Calculate % Dominant Enantiomer") {
		temp=tf20.getText(); // ee% data
		replaceminus(); // replace en dash with minus sign
		if(temp.length()==0) {tf20.setText("0 to 100"); tf20.requestFocus();return;}
		ad=Double.valueOf(temp).doubleValue();
		System.out.println("ee percent = "+ad);
		// Inverse of the ee formula; values outside 0 to 100 are refused and the field is reset to
		// the hint "0 to 100".
		if(ad>=0&&ad<=100) {
			// With the default ee 92: 50 + 92 × 50 / 100 = 96% dominant enantiomer.
			roff=50.0+ ad*50.0/100.0;
			deci=3;	roundoff(); pee=x1; // to x1 to n=deci decimal places
			System.out.println("% dominent enantiomer = "+pee);
			tf21.setText(""+pee);
		} else { tf21.setText("Error");
			tf20.setText("0 to 100"); tf20.requestFocus();
		}
	} //end if Calculate % Dominant Enantiomer
	
	// ===================================================================
	// Equations for [alpha]D of mixtures
	// ===================================================================
	if(eString=="Calculate % R and % S") { // eq4  
		temp=tf10.getText(); // sample AlphaD data percent neg or + 
		replaceminus(); 
		if(temp.length()==0) {tf10.setText("Error"); tf10.requestFocus();return;}
		ad=Double.valueOf(temp).doubleValue();
		System.out.println("percent neg or + AlphaD of sample = "+ad);
		temp=tf11.getText(); // max AlphaD S
		replaceminus(); 
		if(temp.length()==0) {tf11.setText("Error"); tf11.requestFocus();return;}
		mad=Double.valueOf(temp).doubleValue();
		if(mad==0) { tf11.setText("Error"); tf11.requestFocus(); return;}
		System.out.println("max AlphaD of S = "+mad);
		// eq4 as % S = (b + a) / (2a) × 100. With the defaults b = 51 and a = 111: 162 / 222 × 100
		// = 72.97297…, rounded to 72.973.
		roff=(ad+mad)/(2.0*mad)*100.0;	// % S	
		deci=3; roundoff();  // to x1 to n=deci decimal places
		System.out.println("% S = "+x1);
		// A sample rotation larger in size than the maximum gives a share outside 0 to 100, e.g. b
		// = 120 and a = 111 give 104.054, so the S field shows Error and R is not computed.
		if(x1>100||x1<0) {tf13.setText("Error"); tf10.requestFocus(); return;}
		tf13.setText(""+x1);
		// % R is the complement of the already rounded % S. It is rounded again because the
		// subtraction can leave binary noise such as 27.027000000000001 instead of 27.027.
		x1=100.0-x1;
		roff=x1;
		deci=3; roundoff(); 
		System.out.println("% R = "+x1);
		if(x1>100||x1<0) {tf12.setText("Error"); tf10.requestFocus(); return;}
		tf12.setText(""+x1);
	} // end if Calculate % R and % S  (eq4)
	// --------------------------------------------------------------------
		if(eString=="Highest [\u03B1]D") { // eq6 Highest purem enantiomer [alpha]D
			temp=tf22.getText(); // proportion dominant enantiomer data
			replaceminus(); // replace en dash with minus sign
			if(temp.length()==0) {tf22.setText("Error"); tf22.requestFocus();return;}
			// pan is the dominant enantiomer's proportion as a fraction (0.85), not a percentage.
			pan=Double.valueOf(temp).doubleValue();
			// The dominant proportion must lie in (0.5, 1]: at 0.5 pan-pgn is 0, and below it the
			// sign flips. Its complement pgn is the minor enantiomer.
			if(pan>1.0||pan<=0.5) {tf22.setText("Error"); tf22.requestFocus();return;}
			System.out.println(" proportion of dominant enantiomer of two in mix = "+pan);
			pgn=1.0-pan;  // proportion minor enantiomer mix
			temp=tf23.getText(); // Specific Alpha M of mixture
			replaceminus(); // replace en dash with minus sign
			if(temp.length()==0) {tf23.setText("Error"); tf23.requestFocus();return;}
			mad=Double.valueOf(temp).doubleValue();
			System.out.println("measured [\u03B1]D for mix of enantiomers by polarimeter = "+mad);
			// eq6 divides the mixture rotation by the net excess pan − pgn. With the defaults 0.85
			// and -36: -36 / 0.70 = -51.42857…, shown as -51.429.
			roff=mad/(pan-pgn);	// Highest [alpha]D of either enantiomer
			deci=3; roundoff();  // to x1 to n=deci decimal places
			System.out.println("maximum [\u03B1]D of either enantiomer = "+x1);
			tf24.setText(""+x1);
		}
		// --------------------------------------------------------------------------
		if(eString=="Predict [\u03B1]D") { // eq5
			temp=tf14.getText(); // Enanatiomer proportion P1
			if(temp.length()==0) {tf14.setText("Error"); tf14.requestFocus();return;}
			pan=Double.valueOf(temp).doubleValue();
			// The enantiomer proportion must be in (0, 1]; at 0 the final division by pan would be
			// by zero.
			if(pan>1.0||pan<=0) {tf14.setText("Error"); tf14.requestFocus();return;}
			System.out.println(" proportion of enantiomer = "+pan);
			// The impurity fills the remainder, so the two proportions always sum to 1 in this
			// single-impurity form.
			pgn=1.0-pan;  // proportion of impurity
			temp=tf15.getText(); // mixed sample's Specific Alpha M
			replaceminus(); // replace en dash with minus sign
			if(temp.length()==0) {tf15.setText("Error"); tf15.requestFocus();return;}
			mad=Double.valueOf(temp).doubleValue();
			System.out.println("measnured [\u03B1]D for enantiomer by polarimeter = "+mad);
			temp=tf16.getText(); // known impurity specifc Alpha D
			replaceminus(); // replace en dash with minus sign
			if(temp.length()==0) {tf16.setText("Error"); tf16.requestFocus();return;}
			y1=Double.valueOf(temp).doubleValue();
			System.out.println("known [\u03B1]D for chiral impurity = "+y1);
			// eq5 removes the impurity's share and rescales: with the defaults (-171.1 − 0.1 ×
			// -21) / 0.9 = -169 / 0.9 = -187.777…, shown as -187.778.
			roff=(mad-pgn*y1)/pan;	// Specific [alpha]D of pure enantiomer
			deci=3; roundoff();  // to x1  n=deci digits
			System.out.println("predicted [\u03B1]D of enantiomer without impurity = "+x1);
			tf17.setText(""+x1);
		}
		// ----------------------------------------------------------------------------
		// eq7 (Adjusted [\u03B1]D of enantiomer with several known chiral impurities)
		// ---------------------------------------------------------------------------
		if(eString=="Predict [\u03B11]D") {
			temp=tf18.getText(); // [\u03B1M],P1,[\u03B12],P2,...,[\u03B1n],Pn
			replaceminus(); // replace minus sign format problem
			if(temp.length()==0) {tf18.setText("Error"); tf18.requestFocus();return;}
			// strip out all spaces
			ok=0; 
            // Each pass deletes the first space found until indexOf reports none, so "-80, 0.7"
            // becomes "-80,0.7" and every token parses cleanly.
            while(ok==0) {
            	a1=temp.indexOf(" ");
            	if(a1>=0) temp=temp.substring(0,a1)+
            		temp.substring(a1+1,temp.length());
            	else ok=1;
            } // end while scanning out blanks
            // A comma is appended so the last token is terminated like the others; when the text
            // already ended in a comma, the first ",," found is collapsed back to one comma.
            temp=temp+","; 
            a1=temp.indexOf(",,");
            if(a1>0) // input already ended with ","
            temp=temp.substring(0,a1)+temp.substring(a1+1,temp.length());   
            // The normalized list is written back so the user sees exactly what was parsed.
            tf18.setText(temp);
             // now data stripped
            ok=0; i=0; 
            // Consumes one "value,proportion" pair per pass, and i counts the pairs. A token must
            // be non-empty (a1>0), so a leading comma or an empty field ends the scan, and a value
            // with no proportion after it is an Error. Pair 1 is the mixture's [αM]D and P1, and
            // pairs 2 and up are the impurities.
            while(ok==0) {
            	a1=temp.indexOf(",");
            	// Trace for the default "-80,0.7,30,0.2,-50,0.1,": pass 1 takes "-80" and "0.7",
            	// pass 2 takes "30" and "0.2", pass 3 takes "-50" and "0.1". The text is then
            	// empty, indexOf returns -1, and the loop ends with i = 3.
            	if(a1>0) { i=i+1; // index of [alpha]/P data (i=1 is mix number, i>1 parts)
            		data1=temp.substring(0,a1); // [alpha]i
            		temp=temp.substring(a1+1); // Pi
            		b1=temp.indexOf(",");
            		if(b1>0) {
            			data2=temp.substring(0,b1);
            			temp=temp.substring(b1+1);
            			System.out.println(i+")  data1="+data1+"  data2="+data2);
            			// The first pair does not go into alpha[1]: its rotation is the measured
            			// mixture value M, and penan[1] is P1, the unknown enantiomer's
            			// proportion.
            			if(i==1) { M=Double.valueOf(data1).doubleValue(); 
            			           penan[i]=Double.valueOf(data2).doubleValue();
            		} else {
            			alpha[i]=Double.valueOf(data1).doubleValue(); 
            			penan[i]=Double.valueOf(data2).doubleValue();
            		}
           		} else {tf18.setText("Error"); tf18.requestFocus(); return;}
            } else ok=1;           	
            } // end while
            System.out.println("i = "+i);
            ad=0;
            x2=0;
            // With no impurity pairs (i of 0 or 1), eq7 has nothing to subtract, so the list is
            // refused.
            if(i<=1) {
            	tf18.setText("Error"); tf18.requestFocus(); return;
            }
            // ad accumulates the impurities' weighted rotations Σ Pi·[αi] for i ≥ 2, and x2 their
            // total proportion. With the defaults ad = 0.2·30 + 0.1·(-50) = 1 and x2 = 0.3.
            for(w=2; w<=i; w=w+1) {
            	ad=ad+penan[w]*alpha[w]; // eq8 using P2,P3,...
            	x2=x2+penan[w]; // sum P2, Pi's for sanity check
            }
            // All proportions, P1 included, must sum to 1. The 1e-6 tolerance absorbs binary
            // rounding, as 0.7 + 0.2 + 0.1 does not come out as exactly 1.0 in doubles.
            if(Math.abs(x2+penan[1]-1.0)>1.0e-6) { tf19.setText("error P's"); 
            System.out.println("P's not equal to 1 but "+(x2+penan[1]));
            } else {
            	// eq7 with the defaults: (-80 − 1) / 0.7 = -115.714285…, shown as -115.714.
            	// penan[1] cannot be zero here unless the other proportions already sum to 1.
            	roff=(M-ad)/penan[1]; // eq7 result P1 known
            	deci=3; roundoff();
            	tf19.setText(""+x1); // adjusted [\u03B1]D
            }
           // ----------- end Predict [\u03B1]D (eq7)
		}
		// -----------------------------------------------------------------------------
		// eq8 (enantionmer with many known chiral impurities)
		// -----------------------------------------------
		if(eString=="Predict [\u03B1M]D") {
			temp=tf25.getText(); // [\u03B11],P1,[\u03B12],P2,...,[\u03B1n],Pn
			replaceminus(); // replace minus sign format problem
			if(temp.length()==0) {tf25.setText("Error"); tf25.requestFocus();return;}
			// strip out all spaces
			ok=0; 
			while(ok==0) {
				a1=temp.indexOf(" ");
				if(a1>=0) temp=temp.substring(0,a1)+
				temp.substring(a1+1,temp.length());
				else ok=1;
			} // end while scanning out blanks
			temp=temp+","; 
			a1=temp.indexOf(",,");
			if(a1>0) // input already ended with ","
			temp=temp.substring(0,a1)+temp.substring(a1+1,temp.length());   
			tf25.setText(temp);
			// now data stripped
			ok=0; i=0; 
			// Same pair scanner as eq7, but every pair, the first included, is a component
			// rotation and proportion stored in alpha[i] and penan[i].
			while(ok==0) {
				a1=temp.indexOf(",");
				if(a1>0) { i=i+1; // only i>=1 parts
					data1=temp.substring(0,a1);
					temp=temp.substring(a1+1);
					b1=temp.indexOf(",");
					if(b1>0) {
						data2=temp.substring(0,b1);
						temp=temp.substring(b1+1);
						System.out.println(i+")  data1="+data1+"  data2="+data2);
						alpha[i]=Double.valueOf(data1).doubleValue(); 
						penan[i]=Double.valueOf(data2).doubleValue();
					} else {tf25.setText("Error"); tf25.requestFocus(); return;}
					} else ok=1;           	
			} // end while
			System.out.println("i = "+i);
			// eq8 is the plain weighted sum over all pairs. With the defaults M = 0.7·(-100) +
			// 0.2·30 + 0.1·(-50) = -70 + 6 − 5 = -69, shown as -69.0.
			M=0;
			x2=0;
			for(w=1; w<=i; w=w+1) {
				M=M+penan[w]*alpha[w]; // eq8 using P1,P2,...
				x2=x2+penan[w]; // sum Pi's for sanity check
			}
			// An input of only spaces is stripped to "", becomes "," after the append, and yields
			// no pairs (i = 0); the zero sum then fails this check and "error P's" is shown.
			if(Math.abs(x2-1.0)>1.0e-6) { tf26.setText("error P's"); 
			System.out.println("P's not equal to 1 ");
			} else {
				System.out.println("M = "+M);
				roff=M; // eq8 result
				deci=3; roundoff();
				tf26.setText(""+x1); // predicted [\u03B1M]D of mixed result
			}
			// ----------- end Predict [\u03B1M]D (eq8)
		}
// ====================== end mixture equations ==============================================================		
		if(eString=="Reset All") {
			// Restores the input fields only; result fields keep their last values until the next
			// calculation.
			tf1.setText("-1.369");
			tf2.setText("1");
			tf3.setText("0.008");
			tf5.setText("80");
			tf6.setText("120"); // Known Specific [\u03B1]D max enantiomer
			tf8.setText("80"); // ee% based on predominant enantiomer
			tf10.setText("51"); // eq4 sample's specific [\u03B1]D
			tf11.setText("111"); // eq4 Sample Max Specific [\u03B1]D 
			tf14.setText("0.9"); // eq5 proportion enantiomer P1
			tf15.setText("-171.1"); // mixture specific [\u03B1]D
			tf16.setText("-21"); // known Impurity Specific [\u03B1]D
  tf18.setText("-80,0.7,30,0.2,-50,0.1,"); // eq7 M,p1,[\u03B12],p2,...
  tf25.setText("-100,0.7,30,0.2,-50,0.1,");
			// The ee% field is reset to 60, not to the 92 the constructor puts there.
			tf20.setText("60"); // ee% based on % dominant enantiomer
			tf22.setText("0.85"); // proportion major enantiomer (P1)
			tf23.setText("-36"); // Specific Alpha M of mixed 2 enantiomers
		} 
		// ------------------------------
		if(eString=="Formulas") {
			// fflag records that a notes dialog was already made, so each click closes the earlier
			// one before building a fresh one.
			if(fflag==1) wd8.dispose();
			fflag=1;
			// The notes are built by concatenation with \r\n line breaks and shown as plain text.
			notetext="Formulas (eq1), A, B, C, and D from website:\r\n";
			notetext=notetext+
			"https://chem.libretexts.org/Bookshelves/Organic_Chemistry/Map%3A_Organic_Chemistry_(Wade)/06%3A_Stereochemistry/6.07%3A_Optical_Activity \r\n\r\n";
			notetext=notetext+
			"(eq1) [\u03B1]D = specific rotation = \u03B1 / (L * c), where \u03B1 = observed rotation, L = length in dm of tube, c = concentration chemical (g/ml)\r\n\r\n";
			notetext=notetext+
			"(A) % Optical purity = [\u03B1]D of sample mix / [\u03B1]D of enantiomer pure x 100\r\n\r\n";
			notetext=notetext+
			"(B) % Enantiomeric excess = ee% = (% dominant enantiomer - 50) x 100 / 50\r\n\r\n";
			notetext=notetext+
			"(C) % S or R from ee% = %R/S = ee% x 50 / 100 + 50\r\n\r\n";
			notetext=notetext+
			"(D) % S enantiomer = (b+a)/(2a)x100, where b = sample's specific rotation ([\u03B1]D), a = [\u03B1]D of S enantiomer pure.\r\n";
			notetext=notetext+
			"    % R enantiomer is 100 - % S enantiomer. \r\n\r\n";
			notetext=notetext+
			"Morgan derivative formulas:\r\n[\u03B11]D = specific rotation of enantiomer given proportions and [\u03B12]D of chiral impurity.\r\n";
			notetext=notetext+
			"(eq4) P1 = ([\u03B1M]D - [\u03B12]D) / ([\u03B11]D - [\u03B12]D)\r\n";
			notetext=notetext+
			"(eq6) [\u03B11]D for pure enantiomer in mix of two from [\u03B1M]D of mix and proportion (P1) of dominant enantiomer:\r\n";
			notetext=notetext+
			"    [\u03B11]D = [\u03B1M]D / (P1 - (1 - P1))\r\n";
			notetext=notetext+
			"(eq5) [\u03B11]D = ([\u03B1M] - (P2 * [\u03B12]))/P1, where [\u03B1M]D is of mixture, P1 = proportion enantiomer, P2 = proportion chiral impurity.\r\n";
			notetext=notetext+
			"The chiral impurity can also be the opposite enantiomer, but then the [\u03B1]D of the enantiomer is the same but opposite.\r\n";
			notetext=notetext+
			"The extended formula is:\r\n(eq7) [\u03B11]D = ([\u03B1M]D - \u01A9 i=2 to n (Pi * [\u03B1i]D))/P1\r\n";
			notetext=notetext+
			"(eq8) [\u03B1M]D = \u01A9 i=1 to n (Pi * [\u03B1i]D)\r\n\r\n";
			
			notetext=notetext+
			"(c) 2021 by Alex T. Morgan.              use [X] icon to close notes.\r\n";
			
			// The dialog's owner is this Frame object rather than the visible JFrame, and the
			// dialog opens at the screen's top-left corner.
			wd8=new JDialog(this,"Notes on Calculations and Equations:");
			wd8.setBounds(0,  0, 870, 625);
			wd8.setLayout(new FlowLayout(FlowLayout.LEFT));
			wd8.setBackground(new Color(220,220,220));
			JPanel panel=new JPanel();
			panel.setBackground(new Color(100,255,255));
			jtx=new JTextArea(3,74);
			jtx.setFont(new Font("Helvetica", Font.PLAIN, 14));
			jtx.setText(notetext);
			// Edits in the text area are not kept: the next click rebuilds the dialog from
			// notetext.
			jtx.setEditable(true);
			jtx.setLineWrap(true);
			panel.add(jtx);
			wd8.add(panel);
			wd8.setVisible(true);
		}			
	} // end ActionPerformed	 
	
	/**
	 * Turns every en dash (U+2013) in temp into an ASCII minus, in place, e.g. "–1.369" becomes
	 * "-1.369". Callers must load temp first, and this method overwrites ok and a1, so it must not
	 * be called inside a loop that is driven by those fields.
	 */
	public void replaceminus() {
        // Replaces one dash per pass and rescans from the start until indexOf returns -1, so
        // repeated dashes are all converted.
        ok=0; 
        while(ok==0) {a1=temp.indexOf("\u2013"); // bigger minus sign
              if(a1>=0) temp=temp.substring(0,a1)+"-"+
                 temp.substring(a1+1,temp.length());
              else ok=1;
        } // end while testing minus sign bug
	}
	
	/**
	 * Rounds roff to deci decimal places by scaling, rounding to the nearest whole number and
	 * scaling back; the result goes to x1. Example: roff = 66.6666…, deci = 3 gives 66666.66…,
	 * which rounds to 66667 and becomes 66.667. roff is left holding the scaled value, so callers
	 * reload it before each use.
	 */
	public void roundoff() {
    	double pow=Math.pow(10.0,deci);
    	roff=roff*pow;
    	// Math.round on a double returns a long, widened back to double here; halves round toward
    	// positive infinity.
    	x1=Math.round(roff);
    	x1=x1/pow;
	}
	
 	/**
 	 * The label of the checkbox that raised the event decides the state: "ON Top" sets ontop to 1
 	 * and keeps the frame above other windows, and any other label clears both.
 	 */
 	public void itemStateChanged(ItemEvent e)
					{temp1=((Checkbox)e.getItemSelectable()).getLabel();
					if(temp1.equals("ON Top"))
					{System.out.println("ON Top");ontop=1;
					frame.setAlwaysOnTop(true);}
					else
					{System.out.println("NOT on Top");ontop=0;
					frame.setAlwaysOnTop(false);}
					// This second test gives the same result as the first for both labels, so the
					// final always-on-top state always follows the clicked box.
					if(temp1.equals("NOT on Top"))
					{System.out.println("NOT on Top");ontop=0;
					frame.setAlwaysOnTop(false);}
					else
					{System.out.println("ON Top");ontop=1;
					frame.setAlwaysOnTop(true);}
					}
 /**
  * Registered on the JFrame in the constructor; the process exits at once when the window starts
  * to close.
  */
 public void windowClosing(WindowEvent e){
        System.exit(0);
    }
    /**
     * The remaining WindowListener methods are required by the interface and do nothing.
     */
    public void windowClosed(WindowEvent e)    {}
    public void windowOpened(WindowEvent e)    {}
    public void windowIconified(WindowEvent e)     {}
    public void windowDeiconified(WindowEvent e)     {}
    public void windowActivated(WindowEvent e) {}
    public void windowDeactivated(WindowEvent e) {}
		
	/**
	 * Creating the object builds and shows the whole window; after that the program is driven only
	 * by Swing and AWT events.
	 */
	public static void main(String args[]) {new polarimetry();	}
   } // ====== end class polarimetry =========
