/** Stand-in for Media3's SsManifestParser.ElementParser. */
package unnamed;

import org.xmlpull.v1.XmlPullParser;

public abstract class ManifestElementParser {
    /**
     * Drops its arguments, which Media3's ElementParser keeps.
     */
    public ManifestElementParser(ManifestElementParser parent, String baseUri, String tag) {
    }

    public abstract Object buildInitData();

    public boolean isProtectionHeaderTag(String name) {
        return false;
    }

    public void startElement(XmlPullParser parser) {
    }

    public void endElement(XmlPullParser parser) {
    }

    public void readText(XmlPullParser parser) {
    }
}
