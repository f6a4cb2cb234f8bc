/*
 * Extends the base message codec with two custom types. Each is written as a marker byte followed
 * by a list of its fields, and read back by matching the marker and rebuilding the object from
 * that list by position. Any other type or marker falls through to the base codec.
 */
package unnamed;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;

public class MessageCodec extends BaseMessageCodec {

	@Override
	public final Object readValueOfType(byte b, ByteBuffer buffer) {
		buffer.getClass();

		switch (b) {
			// Corresponds to the 130 written in writeValue, since 130 - 256 = -126 as a signed
			// byte.
			case -126: {
				Object e = readValue(buffer);
				// A payload that is not a list yields null instead of an exception.
				List arrayList = e instanceof List ? (List) e : null;
				if (arrayList == null) return null;
				Object idValue = arrayList.get(0);
				// getClass throws NullPointerException if the id is null; label and attributes may
				// be null.
				idValue.getClass();
				String id = (String) idValue;
				String label = (String) arrayList.get(1);
				Map attributes = (Map) arrayList.get(2);
				return new ResourceInfo(id, label, attributes);
			}
			// Corresponds to the 129 written in writeValue (129 - 256 = -127).
			case -127: {
				Object e = readValue(buffer);
				List arrayList = e instanceof List ? (List) e : null;
				if (arrayList == null) return null;
				Object idValue = arrayList.get(0);
				idValue.getClass();
				String id = (String) idValue;
				// The id, fileName, success and filePath entries must be non-null. The bytes,
				// errorMessage, mimeType, title and description entries may be null.
				byte[] bytes = (byte[]) arrayList.get(1);
				String errorMessage = (String) arrayList.get(2);
				Object fileNameValue = arrayList.get(3);
				fileNameValue.getClass();
				String fileName = (String) fileNameValue;
				Object successValue = arrayList.get(4);
				successValue.getClass();
				boolean success = (Boolean) successValue;
				Object filePathValue = arrayList.get(5);
				filePathValue.getClass();
				String filePath = (String) filePathValue;
				String mimeType = (String) arrayList.get(6);
				String title = (String) arrayList.get(7);
				String description = (String) arrayList.get(8);
				return new CreatePdfResult(id, bytes, errorMessage, fileName, success, filePath, mimeType, title, description);
			}
			default: {
				return super.readValueOfType(b, buffer);
			}
		}
	}

	@Override
	public final void writeValue(ByteOutput output, Object obj) {
		if (obj instanceof CreatePdfResult) {
			output.write(129);
			CreatePdfResult pdfResult = (CreatePdfResult) obj;
			// The list order must match the indices read back in readValueOfType, from id at 0
			// through description at 8.
			writeValue(output, ListOf.fromArray(new Serializable[]{pdfResult.id, pdfResult.bytes, pdfResult.errorMessage, pdfResult.fileName, pdfResult.success, pdfResult.filePath, pdfResult.mimeType, pdfResult.title, pdfResult.description,}));
		} else {
			if (obj instanceof ResourceInfo) {
				output.write(130);
				// Written as id, label and attributes, matching indices 0, 1 and 2 on read.
				writeValue(output, ListOf.fromArray(new Object[]{((ResourceInfo) obj).id, ((ResourceInfo) obj).label, ((ResourceInfo) obj).attributes}));
			} else {
				super.writeValue(output, obj);
			}
		}
	}
}
