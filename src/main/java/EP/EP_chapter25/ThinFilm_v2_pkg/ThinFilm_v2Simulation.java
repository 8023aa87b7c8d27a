/*
 * Sets up the controller for a thin-film interference simulation and links the model, the view and
 * this object to one another. It fixes the frame rate and the number of steps per display, resets
 * the model so that it starts paused, and registers two HTML help pages. The class reports two
 * windows, with MainWindow as the main one. When the locale changes, it pushes translated titles,
 * sizes, labels, number formats and help sentences into named view elements, then hands off to the
 * superclass.
 */
package EP.EP_chapter25.ThinFilm_v2_pkg;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.colos.ejs.library.utils.VideoUtilClass;

class ThinFilm_v2Simulation extends Simulation { 

  public ThinFilm_v2Simulation (ThinFilm_v2 _model, String _view, java.awt.Frame _frame, java.net.URL _codebase, boolean _isStandAlone) {
    translatorUtil = new TranslatorUtilClass (this);
    videoUtil = new VideoUtilClass ();
    // System.getProperty can throw a SecurityException under a security manager, so any failure
    // while reading the osp_ejs property falls back to not running under EJS.
    try {setUnderEjs ("true".equals(System.getProperty ("osp_ejs")));} catch (Exception exc) {setUnderEjs (false);}
    setCodebase (_codebase);
    setModel (_model);
    // The back-reference is set before the view is built, and the view is stored on the model
    // before setView, so the model and the simulation hold the same view instance.
    _model._simulation = this;
    _model._view = new ThinFilm_v2View (this, _view, _frame);
    setView (_model._view);
    // This applies only in applet mode: the applet captures the window named MainWindow, the same
    // name getMainWindow returns.
    if (_model._isApplet()) _model._getApplet().captureWindow(_model, "MainWindow");
    //--------------------------- Control ----------------
    setFPS (25);
    // The model decides how many simulation steps run between redraws, and setFPS(25) paces those
    // redraws.
    setStepsPerDisplay (_model._getPreferredStepsPerDisplay());
    // Both branches reset the model and turn autoplay off; only the order differs. A stand-alone
    // run disables autoplay before resetting, while an embedded run resets first. Either way the
    // simulation ends up paused after construction.
    if (_isStandAlone) {
      setAutoplay (false);
      reset();
    }
    else {
      reset();
      setAutoplay (false);
    }
    //--------------------------- Help pages ----------------
    addDescriptionPage ("Thin-film interference", "./ThinFilm_v2_Intro 1.html", 558, 355);
    addDescriptionPage ("Activities", "./ThinFilm_v2_Intro 2.html", 558, 355);
  }
  @Override
  public java.util.List<String> getWindowsList() { final java.util.List<String> list = new java.util.ArrayList<String>();
    list.add("MainWindow");
    list.add("helpBox");
    return list;
  }
  @Override
  public String getMainWindow() { return "MainWindow"; }
  @Override
  protected void setViewLocale() {
    // Each translateString call takes a key shaped as View.<element>.<property> and a default
    // value, which is used when no translation supplies one. Setters are chained because
    // setProperty returns the element.
    getView().getElement("MainWindow")
      .setProperty("title", translateString("View.MainWindow.title", "\"Thin-film interference\""))
      .setProperty("size", translateString("View.MainWindow.size", "\"715,573\""));
    // This element has no translatable property, so it is only looked up.
    getView().getElement("RightPanel");
    getView().getElement("ButtonsPanel")
      .setProperty("size", translateString("View.ButtonsPanel.size", "\"180,554\""));
    getView().getElement("panelLight")
      .setProperty("size", translateString("View.panelLight.size", "\"180,100\""))
      .setProperty("borderTitle", translateString("View.panelLight.borderTitle", "\"Light source\""));
    getView().getElement("redLight")
      .setProperty("text", translateString("View.redLight.text", "\"Red (660 nm)\""));
    getView().getElement("greenLight")
      .setProperty("text", translateString("View.greenLight.text", "\"Green (540 nm)\""));
    getView().getElement("blueLight")
      .setProperty("text", translateString("View.blueLight.text", "\"Blue (440 nm)\""));
    getView().getElement("panelLight2")
      .setProperty("size", translateString("View.panelLight2.size", "\"180,100\""))
      .setProperty("borderTitle", translateString("View.panelLight2.borderTitle", "\"Show interference for ...\""));
    getView().getElement("redWaves")
      .setProperty("text", translateString("View.redWaves.text", "\"Red\""));
    getView().getElement("greenWaves")
      .setProperty("text", translateString("View.greenWaves.text", "\"Green\""));
    getView().getElement("blueWaves")
      .setProperty("text", translateString("View.blueWaves.text", "\"Blue\""));
    // The text around the numeric pattern is a fixed prefix. With "0" the thickness shows as a
    // whole number, so 412.7 displays as "film thickness (nm) = 413".
    getView().getElement("thickness")
      .setProperty("format", translateString("View.thickness.format", "\"film thickness (nm) = 0\""));
    // The pattern "0.##" shows at most two decimals and drops trailing zeros, so an index of 1.333
    // displays as "n1 = 1.33" and 1.5 as "n1 = 1.5".
    getView().getElement("medium1")
      .setProperty("format", translateString("View.medium1.format", "\"n1 = 0.##\""));
    getView().getElement("medium2")
      .setProperty("format", translateString("View.medium2.format", "\"n2 = 0.##\""));
    getView().getElement("medium3")
      .setProperty("format", translateString("View.medium3.format", "\"n3 = 0.##\""));
    // The two-state button shows "Play" in its on state and "Pause" in its off state; only the
    // labels are translated here.
    getView().getElement("playpause")
      .setProperty("size", translateString("View.playpause.size", "\"180,54\""))
      .setProperty("textOn", translateString("View.playpause.textOn", "\"Play\""))
      .setProperty("textOff", translateString("View.playpause.textOff", "\"Pause\""));
    getView().getElement("reset")
      .setProperty("text", translateString("View.reset.text", "Reset Simulation"))
      .setProperty("size", translateString("View.reset.size", "\"180,54\""));
    getView().getElement("instructions")
      .setProperty("size", translateString("View.instructions.size", "\"180,54\""));
    // The drawing panel, layers, boundary lines, waves and color boxes carry no translatable text,
    // so each is only fetched.
    getView().getElement("drawingPanel");
    getView().getElement("film");
    getView().getElement("substrate");
    getView().getElement("lineA");
    getView().getElement("lineB");
    getView().getElement("lineC");
    getView().getElement("wave1down");
    getView().getElement("wave2down");
    getView().getElement("wave3down");
    getView().getElement("wave1up");
    getView().getElement("wave2up");
    getView().getElement("wave1up2");
    getView().getElement("background");
    getView().getElement("redIncident");
    getView().getElement("redReflect");
    getView().getElement("redTransmit");
    getView().getElement("greenIncident");
    getView().getElement("greenReflect");
    getView().getElement("greenTransmit");
    getView().getElement("blueIncident");
    getView().getElement("blueReflect");
    getView().getElement("blueTransmit");
    getView().getElement("netIncident");
    getView().getElement("netReflect");
    getView().getElement("netTransmit");
    getView().getElement("incidentLabel")
      .setProperty("text", translateString("View.incidentLabel.text", "\"Incident\""));
    getView().getElement("ReflectLabel")
      .setProperty("text", translateString("View.ReflectLabel.text", "\"Reflected\""));
    getView().getElement("TransmitLabel")
      .setProperty("text", translateString("View.TransmitLabel.text", "\"Transmitted\""));
    // The three identical captions head the incident, reflected and transmitted rows of color
    // boxes. Each has its own key, so they can be translated separately.
    getView().getElement("RGBLabel")
      .setProperty("text", translateString("View.RGBLabel.text", "\"R   G   B  net\""));
    getView().getElement("RGBLabel2")
      .setProperty("text", translateString("View.RGBLabel2.text", "\"R   G   B  net\""));
    getView().getElement("RGBLabel3")
      .setProperty("text", translateString("View.RGBLabel3.text", "\"R   G   B  net\""));
    // The help window is the second entry returned by getWindowsList.
    getView().getElement("helpBox")
      .setProperty("title", translateString("View.helpBox.title", "Help"))
      .setProperty("size", translateString("View.helpBox.size", "\"852,308\""));
    // Each help sentence is a separate element with its own key, so a translation can replace one
    // line without touching the others.
    getView().getElement("line1")
      .setProperty("value", translateString("View.line1.value", "\"The screen shows a sandwich of three media. Waves of light are incident on the top layer (medium 1).\""));
    getView().getElement("line2")
      .setProperty("value", translateString("View.line2.value", "\"Medium 2, in the middle, is a thin film - you can vary its thickness with the film thickness slider.\""));
    getView().getElement("line3")
      .setProperty("value", translateString("View.line3.value", "\"Some of the light is transmitted into medium 3, at the bottom. Some reflects back into medium 1.\""));
    getView().getElement("line4")
      .setProperty("value", translateString("View.line4.value", "\"The waves that reflect from the top and bottom of the film interfere with one another.\""));
    getView().getElement("line5")
      .setProperty("value", translateString("View.line5.value", "\"Under the right conditions, the waves interfere completely constructively, or completely destructively.\""));
    getView().getElement("line6")
      .setProperty("value", translateString("View.line6.value", "\"Note that waves reflecting from a medium with a higher index of refraction than the one they're in are inverted.\""));
    getView().getElement("line7")
      .setProperty("value", translateString("View.line7.value", "\"On the left of the screen, the colored boxes show the incident light, the reflected light, and the transmitted light.\""));
    getView().getElement("line8")
      .setProperty("value", translateString("View.line8.value", "\"Turn the red, green, and blue light sources on and off using the check boxes at top right.\""));
    getView().getElement("line9")
      .setProperty("value", translateString("View.line9.value", "\"With the radio buttons underneath, select the color of light to show the interference for.\""));
    getView().getElement("line10")
      .setProperty("value", translateString("View.line10.value", "\"You can also adjust the indices of refraction for the three layers, using the sliders on the right.\""));
    getView().getElement("line12")
      .setProperty("value", translateString("View.line12.value", "\"You can completely reset the simulation, if necessary, with the Reset Simulation button.\""));
    // The superclass call comes last, after every element property above has been set.
    super.setViewLocale();
  }
}
