// Stand-in for the org.colos.ejs simulation library.
package org.colos.ejs.library;

public abstract class Model {
  Simulation simulation; // for the applet
  protected LauncherApplet _applet;

  public boolean _isApplet() { return _applet != null; }
  public LauncherApplet _getApplet() { return _applet; }
  public abstract void _reset();
  public abstract void _step();
}
