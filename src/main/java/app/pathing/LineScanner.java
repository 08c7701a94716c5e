/*
 * Counts colour changes in a ZXing BitMatrix along straight pixel lines. countTransitions traces
 * the line between two ResultPoints with Bresenham's method and returns a ScanResult2 holding both
 * ends and the count. ScanResultComparator orders such results by that count, fewest first.
 * incrementCount tallies how often a point occurs in a map, and isInside checks a point against
 * the matrix bounds.
 */
package app.pathing;

import java.io.Serializable;
import java.util.Comparator;
import java.util.HashMap;

import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.detector.WhiteRectangleDetector;

public final class LineScanner {
  public final BitMatrix walkableGrid;
  public final WhiteRectangleDetector searchHelper;

  public LineScanner(BitMatrix image) throws NotFoundException {
    this.walkableGrid = image;
    // The detector may throw NotFoundException here, which the constructor passes on, so no
    // scanner exists for such an image.
    searchHelper = new WhiteRectangleDetector(image);
  }

  public static void incrementCount(HashMap table, ResultPoint key) {
    Integer value = (Integer) table.get(key);
    table.put(key, value == null ? 1 : value + 1);
  }

  public final boolean isInside(ResultPoint p) {
    return p.x >= 0
        && p.x < walkableGrid.width
        && p.y >= 0
        && p.y < walkableGrid.height;
  }

  public static final class ScanResult2 {
    public final ResultPoint from;
    public final ResultPoint to;
    public final int crossings;

    public ScanResult2(ResultPoint from, ResultPoint to, int crossings) {
      this.from = from;
      this.to = to;
      this.crossings = crossings;
    }

    @Override
    public final String toString() {
      return from + "/" + to + "/" + crossings;
    }
  }

  public static final class ScanResultComparator implements Serializable, Comparator {
    @Override
    public final int compare(Object a, Object b) {
      ScanResult2 sa = (ScanResult2) a;
      ScanResult2 sb = (ScanResult2) b;
      // Results sort ascending by crossings, so 2 comes before 5.
      return sa.crossings - sb.crossings;
    }
  }

  // Walks a Bresenham line between the two points and counts the colour changes on the way.
  public final ScanResult2 countTransitions(ResultPoint start, ResultPoint end) {
    int fromX = (int) start.x;
    int fromY = (int) start.y;
    int toX = (int) end.x;
    int toY = (int) end.y;

    // Steep lines swap x and y so the loop always steps along the longer axis; the grid reads
    // below swap them back.
    boolean steep = Math.abs(toY - fromY) > Math.abs(toX - fromX);
    if (steep) {
      int temp = fromX;
      fromX = fromY;
      fromY = temp;
      temp = toX;
      toX = toY;
      toY = temp;
    }

    int dx = Math.abs(toX - fromX);
    int dy = Math.abs(toY - fromY);
    int error = -dx / 2;
    int ystep = fromY < toY ? 1 : -1;
    int xstep = fromX < toX ? 1 : -1;
    int transitions = 0;
    boolean inBlack = walkableGrid.get(steep ? fromY : fromX, steep ? fromX : fromY);
    // Example from (0,0) to (4,1): dx 4, dy 1, error starts at -2. The loop reads (0,0), (1,0),
    // (2,0) and (3,1), since y steps once error reaches 1 at x 2. The end pixel (4,1) is never
    // read, because the loop stops when x equals toX.
    for (int x = fromX, y = fromY; x != toX; x += xstep) {

      // The first pass re-reads the start pixel, which matches inBlack, so it never adds to the
      // count.
      boolean isBlack = walkableGrid.get(steep ? y : x, steep ? x : y);
      if (isBlack != inBlack) {
        transitions++;
        inBlack = isBlack;
      }

      error += dy;
      if (error > 0) {
        // Once y has reached toY, a further y step ends the scan early.
        if (y == toY) {
          break;
        }
        y += ystep;
        error -= dx;
      }
    }

    return new ScanResult2(start, end, transitions);
  }
}
