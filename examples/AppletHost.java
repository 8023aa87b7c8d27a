// Does a browser's part for the applet.
public class AppletHost {
  public static void main(String[] args) {
    // Swing components must be built and shown on the event thread.
    javax.swing.SwingUtilities.invokeLater(() -> {
      var applet = new EP.EP_chapter25.ThinFilm_v2_pkg.ThinFilm_v2Applet();
      applet.init();
      applet.start();
      var frame = new javax.swing.JFrame();
      frame.setDefaultCloseOperation(javax.swing.JFrame.EXIT_ON_CLOSE);
      // A JApplet is an AWT container, so the frame holds it like a panel.
      frame.add(applet);
      frame.setSize(715, 573);
      frame.setVisible(true);
    });
  }
}
