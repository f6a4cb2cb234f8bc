/*
 * Writes a multi-page PDF into a file by hand, object by object. The layout is a catalog (object
 * 1), a page tree (2), an info dictionary (3) and an object 4 built from spec, then three objects
 * per page for the page, its image and its content stream. A cross-reference table and trailer
 * follow. Each object's byte offset is recorded in offsets before the object is written, so the
 * table can list them. Every write goes through writeBytes, which refuses any write that would
 * take the file past 50 MiB.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import kotlin.text.Charsets;

public abstract class PdfWriter {
   /**
    * pageCount must be 1 to 100: above 100 throws RequirementException, and zero or less goes to
    * FailureLog.fail. Every index below pageCount is read from pages.
    */
   public static void writePdf(final File file, final int pageCount, final ScanResult spec, final PageList pages) throws IOException {
      if (pageCount > 0) {
         if (pageCount > 100) {
            throw new RequirementException();
         } else {
            final RandomAccessFile raf = new RandomAccessFile(file, "");
            try {
               raf.setLength(0L);
               // Four fixed objects plus three per page, plus slot 0; e.g. 2 pages give 11 slots,
               // ids 0 to 10, with pages at 5-7 and 8-10.
               final int maxObjects = pageCount * 3 + 5;
               final long[] offsets = new long[maxObjects];

               writeString(raf, 50L * 1024L * 1024L, "");
               writeBytes(raf, 50L * 1024L * 1024L, new byte[0]);

               // Catalog
               offsets[1] = raf.getFilePointer();
               writeString(raf, 50L * 1024L * 1024L,"1 0 obj\n");
               writeString(raf, 50L * 1024L * 1024L,"<< /Type /Catalog /Pages 2 0 R >>");
               writeString(raf, 50L * 1024L * 1024L, "\nendobj\n");

               // Pages tree
               writeObject(offsets, raf, 2, new PageCountWriter(pageCount, CollectionsKt.joinToString(RangesKt.until(0, pageCount), " ", "", "", -1, "...", new PageReferenceFormatter(25)), raf));

               // Info dictionary
               offsets[3] = raf.getFilePointer();
               writeString(raf, 50L * 1024L * 1024L,"3 0 obj\n");

               writeString(raf, 50L * 1024L * 1024L,"");

               writeString(raf, 50L * 1024L * 1024L, "\nendobj\n");

               writeObject(offsets, raf, 4, new DispatchRunnable(20, spec, raf));

               for (int i = 0; i < pageCount; ++i) {
                  ScanResult page = (ScanResult) pages.get(i);
                  // Page i uses ids 5+3i, 6+3i and 7+3i, e.g. i=1 gives page 8, image 9 and
                  // content 10.
                  int pageId = 5 + i * 3;
                  int imageId = 6 + i * 3;
                  int contentId = 7 + i * 3;
                  int pageWidth = page.width;
                  int pageHeight = page.height;

                  // Landscape images get A4 sideways (842x595 points), all others A4 upright
                  // (595x842); a square image counts as portrait.
                  boolean imageIsLandscape = pageWidth > pageHeight;

                  int imagePageHeight;
                  int paperHeight;
                  int paperWidth;

                  // Mapping input dimensions to display dimensions
                  if (imageIsLandscape) {
                     paperWidth = 842;
                     paperHeight = imagePageHeight = 595;
                  } else {
                     paperWidth = 595;
                     paperHeight = imagePageHeight = 842;
                  }

                  // Fits the image inside the paper minus 32 points across and 48 down, keeping
                  // its aspect ratio; e.g. 1190x1684 on 595x842 gives min(563/1190, 794/1684),
                  // about min(0.473, 0.471) = 0.471.
                  double scale = Math.min(((double) paperWidth - 32.0) / pageWidth, ((double) imagePageHeight - 48.0) / pageHeight);

                  double drawWidth = (double) page.width * scale;
                  double drawHeight = (double) page.height * scale;
                  double margin = 32.0;

                  // Centres the image vertically in the paper height minus 48, shifted by the
                  // 32-point margin; horizontal centring is (paperWidth - drawWidth) / 2 below.
                  double centerImageY = margin + ((double) paperHeight - 48.0 - drawHeight) / 2.0;

                  double printWidth = 72.0 * 2.0;
                  // Keeps spec's aspect ratio at a 144-point width, e.g. a 200x100 spec gives 72;
                  // a zero spec.width yields infinity or NaN, not an exception.
                  double printHeight = (double) spec.height * 72.0 * 2.0 / (double) spec.width;
                  double printOriginX = ((double) paperWidth - printWidth) / 2.0;
                  String stream = String.format(Locale.ROOT, "", (Object[]) (new Object[]{drawWidth, drawHeight, ((double) paperWidth - drawWidth) / 2.0, centerImageY, printWidth, printHeight, printOriginX}));

                  writeObject(offsets, raf, pageId, new PageLayoutWriter(paperWidth, paperHeight, imageId, contentId, raf));
                  writeObject(offsets, raf, imageId, new DispatchRunnable(20, page, raf));
                  writeObject(offsets, raf, contentId, new DispatchRunnable(19, stream, raf));
               }

               // Position of the cross-reference table, which the trailer must name after
               // startxref.
               long xrefPos = raf.getFilePointer();

               writeString(raf, 50L * 1024L * 1024L, "" + maxObjects + "");

               // Slot 0 gets no entry here; each other id gets one line from its recorded offset.
               for (int objectId = 1; objectId < maxObjects; ++objectId) {
                  long offset = offsets[objectId];
                  writeString(raf, 50L * 1024L * 1024L, String.format(Locale.ROOT, "", (Object[]) (new Object[]{offset})));
               }

               writeString(raf, 50L * 1024L * 1024L, "trailer\n<< /Size " + maxObjects + " /Root 1 0 R /Info 3 0 R >>\nstartxref\n" + xrefPos + "\n%%EOF\n");
            } catch (Throwable error) {
               try {
                  throw error;
               } finally {
                  CloseHelper.closeSuppressed(raf, error);
               }
            }
            raf.close();
         }
      } else {
         FailureLog.fail("Failed requirement.");
      }
   }

   /**
    * The size check runs before anything is written, so a refused write leaves the file unchanged.
    * Exceptions, IOException included, are rethrown unchecked and unchanged.
    */
   public static final void writeBytes(RandomAccessFile file, long limit, byte[] data) {
      try {
         if ((long) data.length + file.getFilePointer() > limit) {
            throw new RequirementException();
         }
         file.write(data);
      } catch (Throwable error) {
         throw sneakyThrow(error);
      }
   }

   public static final void writeString(RandomAccessFile file, long limit, String text) {
       byte[] textBytes = text.getBytes(Charsets.UTF_8);
       writeBytes(file, limit, textBytes);
   }

   /**
    * The offset is taken before the header, so the table points at the start of "id 0 obj". The
    * writers used here are given the same raf, so their output lands between the header and
    * endobj.
    */
   public static final void writeObject(long[] offsets, RandomAccessFile raf, int id, Computation writer) throws IOException {
      offsets[id] = raf.getFilePointer();
      writeString(raf, 50L * 1024L * 1024L, id + " 0 obj\n");
      writer.compute();
      writeString(raf, 50L * 1024L * 1024L, "\nendobj\n");
   }

   // Rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

}
