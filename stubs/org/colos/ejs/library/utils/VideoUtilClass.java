// Stand-in for the org.colos.ejs simulation library.
package org.colos.ejs.library.utils;

public class VideoUtilClass {}
