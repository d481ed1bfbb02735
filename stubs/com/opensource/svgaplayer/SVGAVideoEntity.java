// Stand-in for com.opensource.svgaplayer.SVGAVideoEntity (SVGAPlayer): a small working replacement; only the members this app calls.
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
    private final String source;

    SVGAVideoEntity(String source) {
        this.source = source;
    }

    public String getSource() {
        return source;
    }
}
