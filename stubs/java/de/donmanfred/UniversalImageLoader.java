// Stand-in for the Universal Image Loader wrapper: main sets it up and loads no image through it.
package de.donmanfred;

import anywheresoftware.b4a.BA;

public class UniversalImageLoader {
    public Object config;

    public void Initialize(BA ba, String eventName, Object config) { this.config = config; }
}
