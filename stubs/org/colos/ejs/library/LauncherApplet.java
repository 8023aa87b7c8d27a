// Stand-in for the org.colos.ejs simulation library.
package org.colos.ejs.library;

import javax.swing.*;

public class LauncherApplet extends JApplet {
  public void captureWindow(Model model, String name) {
    setContentPane(((RootPaneContainer) model.simulation.getView().getComponent(name)).getContentPane());
  }
}
