// Stand-in for the org.colos.ejs simulation library.
package org.colos.ejs.library.utils;

import java.util.*;

public class TranslatorUtilClass {
  private final org.colos.ejs.library.Simulation simulation;

  public TranslatorUtilClass(org.colos.ejs.library.Simulation simulation) { this.simulation = simulation; }

  public String translate(String key, String defaultValue) {
    try {
      return ResourceBundle.getBundle(simulation.getModel().getClass().getName()).getString(key);
    } catch (MissingResourceException e) {
      return defaultValue;
    }
  }
}
