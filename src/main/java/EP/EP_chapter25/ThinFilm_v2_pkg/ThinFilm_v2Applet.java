/*
 * init builds the model, passing this applet to mark it as embedded.
 */
package EP.EP_chapter25.ThinFilm_v2_pkg;

import org.colos.ejs.library.LauncherApplet;

public class ThinFilm_v2Applet extends LauncherApplet {
  @Override
  public void init() { new ThinFilm_v2(this); }
}
