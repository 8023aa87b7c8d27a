// Stand-in for the org.colos.ejs simulation library.
package org.colos.ejs.library;

import java.net.URL;
import javax.swing.*;
import org.colos.ejs.library.utils.*;

public abstract class Simulation {
  protected TranslatorUtilClass translatorUtil;
  protected VideoUtilClass videoUtil;
  private boolean autoplay;
  private URL codebase;
  private Model model;
  private View view;
  private int stepsPerDisplay;
  private JTabbedPane pages;
  private final Timer timer = new Timer(0, e -> { // starts at once; setFPS sets the pace
    for (int i = 0; i < stepsPerDisplay; i++) model._step();
    view.update();
  });

  public void setUnderEjs(boolean underEjs) {} // no EJS editor runs this stand-in
  public void setCodebase(URL codebase) { this.codebase = codebase; }
  public Model getModel() { return model; }
  public View getView() { return view; }
  public void setFPS(int fps) { timer.setDelay(1000 / fps); }
  public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }
  public void setAutoplay(boolean autoplay) { this.autoplay = autoplay; }
  public boolean isPaused() { return !timer.isRunning(); }
  public void play() { timer.start(); view.update(); }
  public void pause() { timer.stop(); view.update(); }
  public String translateString(String key, String defaultValue) { return translatorUtil.translate(key, defaultValue); }
  public abstract java.util.List<String> getWindowsList();
  public abstract String getMainWindow();
  protected void setViewLocale() {}

  public void setModel(Model model) {
    this.model = model;
    model.simulation = this;
  }

  public void setView(View view) {
    this.view = view;
    setViewLocale();
    if (!model._isApplet()) view.getComponent(getMainWindow()).setVisible(true);
  }

  public void reset() {
    timer.stop();
    model._reset();
    if (autoplay) play(); else view.update();
  }

  public void addDescriptionPage(String title, String url, int width, int height) {
    try {
      Class<?> type = model.getClass();
      JEditorPane page = new JEditorPane(new URL(codebase != null ? codebase : type.getResource(type.getSimpleName() + ".class"), url));
      page.setEditable(false);
      page.setPreferredSize(new java.awt.Dimension(width, height));
      if (pages == null) {
        JFrame frame = new JFrame("Description");
        frame.add(pages = new JTabbedPane());
        frame.setLocation(view.getComponent(getMainWindow()).getWidth(), 0); // the main window is at 0,0
        frame.setVisible(true);
      }
      pages.addTab(title, page);
      SwingUtilities.getWindowAncestor(pages).pack();
    } catch (java.io.IOException e) {
      throw new java.io.UncheckedIOException(e);
    }
  }
}
