/*
 * Computes thin-film interference for three fixed wavelengths, and the phases of the six waves
 * drawn around the film. The view writes the public fields directly, then reads intensity and
 * wave; _step only advances t. The arrays stay null until _reset fills them.
 */
package EP.EP_chapter25.ThinFilm_v2_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;

// Light on a film (medium 2) between medium 1 above and medium 3 below.
public class ThinFilm_v2 extends Model {
  static final double[] LAMBDA = {660, 540, 440}; // nm in vacuum
  ThinFilm_v2Simulation _simulation;
  ThinFilm_v2View _view;
  public boolean[] on; // the sources
  public int color; // whose waves are shown
  public double d, t; // film thickness (nm), time (s)
  public double[] n; // indices of media 1, 2, 3

  public static void main(String[] args) { javax.swing.SwingUtilities.invokeLater(() -> new ThinFilm_v2(null)); }

  public ThinFilm_v2(LauncherApplet applet) {
    _applet = applet;
    new ThinFilm_v2Simulation(this, null, null, null, applet == null);
  }

  @Override
  public void _reset() {
    on = new boolean[] {true, true, true};
    color = 0;
    d = 300;
    n = new double[] {1.00, 1.33, 1.50};
    t = 0;
  }

  @Override
  public void _step() { t += 0.04; } // a frame at 25 fps
  public int _getPreferredStepsPerDisplay() { return 1; }
  static double inversion(boolean higherBeyond) { return higherBeyond ? Math.PI : 0; }

  // Incident (0), reflected (1) or transmitted (2) intensity of colour c.
  public double intensity(int kind, int c) {
    // This is how far the ray reflected at the film's bottom lags the one reflected at its top. It
    // is the round trip 2·n2·d as phase, plus a π flip at each face whose far side has the higher
    // index. For red at the defaults, 4π·1.33·300/660 ≈ 7.60 and both flips cancel, so cos²(3.80)
    // ≈ 0.627.
    double delta = 4 * Math.PI * n[1] * d / LAMBDA[c] + inversion(n[2] > n[1]) - inversion(n[1] > n[0]);
    double reflected = Math.pow(Math.cos(delta / 2), 2);
    return on[c] ? new double[] {1, reflected, 1 - reflected}[kind] : 0;
  }

  // Wave i (1down 2down 3down 1up 2up 1up2) at height y (nm, 0 at the film's top).
  public double wave(int i, double y) {
    double k = 2 * Math.PI / LAMBDA[color], back = inversion(n[2] > n[1]) - 2 * k * n[1] * d;
    // The phases match where the waves meet: 1down and 2down agree at y = 0, and 2down and 3down
    // agree at y = -d. 2up starts from 2down's phase there plus the bottom flip, and 1up2
    // continues 2up at y = 0.
    double[] phase = {k * n[0] * y, k * n[1] * y, k * n[2] * (y + d) - k * n[1] * d,
      inversion(n[1] > n[0]) - k * n[0] * y, back - k * n[1] * y, back - k * n[0] * y};
    return Math.sin(Math.PI * t + phase[i]); // a period of 2 s
  }
}
