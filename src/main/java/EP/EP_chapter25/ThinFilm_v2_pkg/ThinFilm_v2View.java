/*
 * Builds the Swing window by hand and registers every component by name, so update and the tests
 * can find it. Controls write straight into the model and then call update. update resizes the
 * three media, recolours the intensity swatches, syncs the controls from the model and repaints.
 * The six wave curves read the model each time they paint.
 */
package EP.EP_chapter25.ThinFilm_v2_pkg;

import java.awt.*;
import javax.swing.*;
import org.colos.ejs.library.View;

class ThinFilm_v2View extends View {
  private static final String[] COLORS = {"red", "green", "blue", "net"}, KINDS = {"Incident", "Reflect", "Transmit"};
  private final ThinFilm_v2 _model;
  private final AbstractButton[] toggles = new AbstractButton[6]; // sources, then shown colours
  private final JSlider[] sliders = new JSlider[4];
  private final JPanel[] media = {new JPanel(), new JPanel(), new JPanel()};

  ThinFilm_v2View(ThinFilm_v2Simulation _simulation, String _viewName, Frame _frame) {
    _model = (ThinFilm_v2) _simulation.getModel();
    UIManager.put("swing.boldMetal", false); // plain titles fit in 180 px
    var main = add("MainWindow", new JFrame());
    main.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    var drawing = add(main.getContentPane(), "drawingPanel", new JPanel(null));
    var right = add("RightPanel", new JPanel());
    var buttons = add(right, "ButtonsPanel", new JPanel(new FlowLayout(FlowLayout.CENTER, 0, 0)));
    main.add(right, BorderLayout.EAST);
    JPanel[] panels = {add(buttons, "panelLight", new JPanel(new GridLayout(3, 1))), add(buttons, "panelLight2", new JPanel(new GridLayout(3, 1)))};
    var group = new ButtonGroup();
    for (int i = 0; i < 6; i++) {
      int c = i % 3;
      // For i from 0 to 2 the loop makes the redLight, greenLight and blueLight checkboxes; for i
      // from 3 to 5 it makes the redWaves, greenWaves and blueWaves radio buttons. Each acts on
      // colour i % 3.
      var toggle = toggles[i] = add(panels[i / 3], COLORS[c] + (i < 3 ? "Light" : "Waves"), i < 3 ? new JCheckBox() : new JRadioButton());
      toggle.addActionListener(e -> {
        if (toggle instanceof JCheckBox) _model.on[c] = toggle.isSelected(); else _model.color = c;
        update();
      });
      // Only the wave radios are grouped, so one shown colour is picked at a time while the
      // sources switch independently.
      if (i >= 3) group.add(toggle);
    }
    for (int i = 0; i < 4; i++) {
      int index = i;
      // Slider 0 is the thickness in whole nm, from 0 to 1000. Sliders 1 to 3 hold the indices of
      // media 1 to 3 times 100, so 100 to 250 means 1.00 to 2.50.
      var slider = sliders[i] = add(buttons, i == 0 ? "thickness" : "medium" + i, i == 0 ? new JSlider(0, 1000) : new JSlider(100, 250));
      slider.setPreferredSize(new Dimension(180, 45));
      slider.addChangeListener(e -> {
        if (index == 0) _model.d = slider.getValue(); else _model.n[index - 1] = slider.getValue() / 100.0;
        update();
      });
    }
    add(buttons, "playpause", new JButton()).addActionListener(e -> {
      if (_simulation.isPaused()) _simulation.play(); else _simulation.pause();
    });
    add(buttons, "reset", new JButton()).addActionListener(e -> _simulation.reset());
    var help = add("helpBox", new JDialog(main));
    help.setLayout(new GridLayout(0, 1));
    for (int i = 1; i <= 12; i++) if (i != 11) add(help, "line" + i, new JTextField()).setEditable(false);
    add(buttons, "instructions", new JButton("Instructions")).addActionListener(e -> help.setVisible(true)); // also to the front
    // Added first is drawn on top: the waves, their axes, the media.
    String[] names = {"wave1down", "wave2down", "wave3down", "wave1up", "wave2up", "wave1up2", "background", "film", "substrate"};
    for (int i = 0; i < 6; i++) {
      int index = i;
      // In names order, 1down, 1up and 1up2 span medium 1, 2down and 2up span the film, and 3down
      // spans the substrate.
      var medium = media[new int[] {0, 1, 2, 0, 1, 0}[i]];
      add(drawing, names[i], new JComponent() {
        @Override
        protected void paintComponent(Graphics g) {
          g.setColor(new Color(0xFF0000 >> 8 * _model.color)); // red, green or blue
          for (int y = medium.getY(), last = 0; y < medium.getY() + medium.getHeight(); y++) {
            // Pixel row 180 is the film's top, and rows above it give positive heights: row 0 is
            // 720 nm. The curve swings 24 px about x 30, the middle of its 60 px strip.
            int x = (int) (30 + 24 * _model.wave(index, (180 - y) * 4.0)); // 4 nm a pixel
            // The first row only records its point, and each later row joins it to the previous
            // one. A zero-height medium draws nothing.
            if (y > medium.getY()) g.drawLine(last, y - 1, x, y);
            last = x;
          }
        }
      }).setBounds(i < 3 ? 230 : i == 3 ? 340 : 450, 0, 60, 540);
    }
    // The separators at x 260, 370 and 480 run through each strip's middle and mark each curve's
    // zero.
    for (int i = 0; i < 3; i++) add(drawing, "line" + "ABC".charAt(i), new JSeparator(JSeparator.VERTICAL)).setBounds(260 + 110 * i, 0, 2, 540);
    for (int i = 0; i < 3; i++) add(drawing, names[6 + i], media[i]).setBackground(new Color(235 - 40 * i, 245 - 30 * i, 255 - 20 * i));
    for (int kind = 0; kind < 3; kind++) {
      add(drawing, (kind == 0 ? "incident" : KINDS[kind]) + "Label", new JLabel()).setBounds(10, 20 + 170 * kind, 180, 20);
      var rgb = add(drawing, "RGBLabel" + (kind > 0 ? kind + 1 : ""), new JLabel());
      rgb.setFont(new Font(Font.MONOSPACED, Font.BOLD, 16));
      rgb.setBounds(10, 40 + 170 * kind, 180, 20);
      for (int c = 0; c < 4; c++) add(drawing, COLORS[c] + KINDS[kind], new JPanel()).setBounds(5 + 38 * c, 65 + 170 * kind, 30, 80);
    }
  }

  private <T extends Component> T add(Container parent, String name, T component) {
    // Registers the component under name with the View and places it in parent. Returning it lets
    // callers keep configuring it.
    parent.add(add(name, component));
    return component;
  }

  @Override
  public void update() {
    // The film is d / 4 px tall, matching 4 nm a pixel, so d = 300 puts the film on rows 180 to
    // 255.
    int[] edges = {0, 180, 180 + (int) (_model.d / 4), 540};
    for (int i = 0; i < 3; i++) media[i].setBounds(200, edges[i], 320, edges[i + 1] - edges[i]);
    for (int kind = 0; kind < 3; kind++) {
      float[] rgb = new float[3];
      // Intensities stay within 0 to 1, as a cos² or its complement, which the float Color
      // constructor requires. Swatch c gets red where c % 3 == 0, green where c is odd and blue
      // where c > 1, giving red, green, blue, then net with all three.
      for (int c = 0; c < 3; c++) rgb[c] = (float) _model.intensity(kind, c);
      // net mixes all three
      for (int c = 0; c < 4; c++) getComponent(COLORS[c] + KINDS[kind]).setBackground(new Color(c % 3 == 0 ? rgb[0] : 0, c % 2 == 1 ? rgb[1] : 0, c > 1 ? rgb[2] : 0));
    }
    // setSelected fires no action event, so syncing the toggles doesn't rerun their listeners.
    for (int i = 0; i < 6; i++) toggles[i].setSelected(i < 3 ? _model.on[i] : _model.color == i - 3);
    for (int i = 0; i < 4; i++) {
      double value = i == 0 ? _model.d : _model.n[i - 1];
      // A changed slider value reruns its listener, which writes the same value back and calls
      // update again. The nested setValue then changes nothing, so the chain stops there.
      sliders[i].setValue((int) Math.round(i == 0 ? value : value * 100));
      getElement(i == 0 ? "thickness" : "medium" + i).display(value);
    }
    getElement("playpause").display(_model._simulation.isPaused());
    getComponent("drawingPanel").repaint();
  }
}
