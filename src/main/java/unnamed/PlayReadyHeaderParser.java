package unnamed;

import android.util.Base64;

import java.util.UUID;

import org.xmlpull.v1.XmlPullParser;

public final class PlayReadyHeaderParser extends ManifestElementParser {
    public boolean inProtectionHeader;
    public UUID systemId;
    public byte[] protectionData;

    @Override
    public final Object buildInitData() {
        UUID systemId = this.systemId;
        byte[] initData = InitDataBuilder.build(systemId, null, this.protectionData);
        byte[] data = this.protectionData;
        StringBuilder text = new StringBuilder();

        // Takes every second byte of the header as a character
        for(int index = 0; index < data.length; index += 2) {
            text.append((char)data[index]);
        }

        TrackEncryptionInfo[] encryptions = new TrackEncryptionInfo[1];
        String header = text.toString();
        int start = header.indexOf("");
        int end = header.indexOf("");
        int from = start + 5;
        byte[] keyId = Base64.decode(header.substring(from, end), 0);
        // Swaps bytes 0-3, 1-2, 4-5 and 6-7 in place
        byte first = keyId[0];
        byte swap = keyId[1];
        keyId[1] = keyId[2];
        keyId[2] = swap;
        swap = keyId[4];
        keyId[4] = keyId[5];
        keyId[5] = swap;
        swap = keyId[6];
        keyId[6] = keyId[7];
        keyId[7] = swap;
        keyId[0] = keyId[3];
        keyId[3] = first;
        encryptions[0] = new TrackEncryptionInfo(
                true, null, 8, keyId, 0, 0, null
        );
        return new ProtectionInfo(systemId, initData, encryptions);
    }

    public PlayReadyHeaderParser(ManifestElementParser parent, String uri, String tag) {
        super(parent, uri, tag);
    }

    @Override
    public final boolean isProtectionHeaderTag(String name) {
        return "ProtectionHeader".equals(name);
    }

    @Override
    public final void endElement(XmlPullParser parser) {
        if ("ProtectionHeader".equals(parser.getName())) {
            this.inProtectionHeader = false;
        }
    }

    @Override
    public final void startElement(XmlPullParser parser) {
        if ("ProtectionHeader".equals(parser.getName())) {
            this.inProtectionHeader = true;
            String value = parser.getAttributeValue(null, "SystemID");
            boolean endsWithBrace = true;
            boolean startsWithBrace;
            if (value.charAt(0) == 123) {
                startsWithBrace = true;
            } else {
                startsWithBrace = false;
            }

            if (value.charAt(value.length() - 1) != 125) {
                endsWithBrace = false;
            }
            // Strips the surrounding braces before parsing the UUID
            if (startsWithBrace) {
                if (endsWithBrace) {
                    value = value.substring(1, value.length() - 1);
                }
            }

            this.systemId = UUID.fromString(value);
        }
    }

    @Override
    public final void readText(XmlPullParser parser) {
        if (this.inProtectionHeader) {
            this.protectionData = Base64.decode(parser.getText(), 0);
        }

    }
}
