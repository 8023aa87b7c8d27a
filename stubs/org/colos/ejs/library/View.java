// Stand-in for the org.colos.ejs simulation library.
package org.colos.ejs.library;

import java.awt.Component;

public abstract class View {
  private final java.util.Map<String, ControlElement> elements = new java.util.HashMap<>();

  protected <T extends Component> T add(String name, T component) {
    elements.put(name, new ControlElement(component));
    return component;
  }
  public ControlElement getElement(String name) { return elements.get(name); }
  public Component getComponent(String name) { return getElement(name).getComponent(); }
  public abstract void update();
}
