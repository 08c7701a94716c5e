/*
 * Finds square-in-square locator patterns in a binary image by checking that runs of set and unset
 * pixels through one point have widths of about 1:1:3:1:1. A row scan fills a five-count array and
 * passes it to handlePossibleCenter. That method re-checks the run vertically, then horizontally,
 * and optionally diagonally, using foundPatternCross for the ratio and centerFromEnd for the
 * midpoint. Points that pass are merged into or added to the shared centers list, which
 * hasConfirmedCenters reads. Every cross-check reuses the single stateCount array through
 * resetStateCount, so calls must not overlap.
 */
package finder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;

import com.google.zxing.ResultPointCallback;
import com.google.zxing.common.BitMatrix;

public final class FinderPatternFinder {
    public final ResultPointCallback callback;
    public boolean dirty;
    public final BitMatrix image;
    /**
     * Holds CenterCandidate entries, each with an averaged position, a module size and the number
     * of hits merged into it; only handlePossibleCenter adds or replaces entries.
     */
    public final ArrayList centers = new ArrayList();
    /**
     * Run lengths in the order set, unset, set, unset, set; every cross-check also uses this array
     * as scratch space.
     */
    public final int[] stateCount = new int[5];

    /**
     * Orders candidates by descending count, and candidates with the same count
     * by closeness of their module size to the expected one.
     */
    public static final class CountThenDistanceComparator implements Serializable, Comparator {
        public final float expectedModuleSize;

        @Override // java.util.Comparator
        public final int compare(Object obj, Object obj2) {
            CenterCandidate candidate = (CenterCandidate) obj;
            CenterCandidate candidate2 = (CenterCandidate) obj2;
            // When the counts differ the result is candidate2.count - candidate.count, so counts 3
            // and 5 give 2 and the higher count sorts first. On a tie, the size closer to
            // expectedModuleSize sorts first, and equal distances give 0.
            if (candidate2.count == candidate.count) {
                float abs = Math.abs(candidate2.estimatedModuleSize - this.expectedModuleSize);
                float abs2 = Math.abs(candidate.estimatedModuleSize - this.expectedModuleSize);
                if (abs < abs2) {
                    return 1;
                }
                return abs == abs2 ? 0 : -1;
            }
            return candidate2.count - candidate.count;
        }

        public CountThenDistanceComparator(float expectedModuleSize) {
            this.expectedModuleSize = expectedModuleSize;
        }
    }

    /**
     * Orders candidates so that the module size furthest from the expected one comes first.
     */
    public static final class DistanceComparator implements Serializable, Comparator {
        public final float expectedModuleSize;

        @Override // java.util.Comparator
        public final int compare(Object obj, Object obj2) {
            CenterCandidate candidate = (CenterCandidate) obj;
            CenterCandidate candidate2 = (CenterCandidate) obj2;
            // With an expected size of 4 and sizes 6 for obj and 5 for obj2, abs is 1 and abs2 is
            // 2, so the result is -1 and the size-6 candidate sorts first.
            float abs = Math.abs(candidate2.estimatedModuleSize - this.expectedModuleSize);
            float abs2 = Math.abs(candidate.estimatedModuleSize - this.expectedModuleSize);
            if (abs < abs2) {
                return -1;
            }
            return abs != abs2 ? 1 : 0;
        }

        public DistanceComparator(float expectedModuleSize) {
            this.expectedModuleSize = expectedModuleSize;
        }
    }

    public FinderPatternFinder(BitMatrix image, ResultPointCallback callback) {
        this.image = image;
        this.callback = callback;
    }

    /** Checks that the five counts have roughly the 1:1:3:1:1 ratio of a finder pattern. */
    public static boolean foundPatternCross(int[] counts) {
        // An empty run rejects at once, and a total under seven rejects because the module size
        // would fall below one pixel.
        int total = 0;
        for (int i = 0; i < 5; i++) {
            int count = counts[i];
            if (count == 0) {
                return false;
            }
            total += count;
        }
        if (total < 7) {
            return false;
        }
        // The module size is the total over seven, and each run may miss it by less than half a
        // module (the centre run by three halves). Counts 2,2,6,2,2 give a size of 2 and a
        // tolerance of 1, and they pass. Counts 2,2,6,2,4 give a size of about 2.57 and a
        // tolerance of about 1.29; the last run misses by about 1.43, so they fail.
        float moduleSize2 = total / 7.0f;
        float maxVariance = moduleSize2 / 2.0f;
        return Math.abs(moduleSize2 - counts[0]) < maxVariance && Math.abs(moduleSize2 - counts[1]) < maxVariance && Math.abs((3.0f * moduleSize2) - counts[2]) < 3.0f * maxVariance && Math.abs(moduleSize2 - counts[3]) < maxVariance && Math.abs(moduleSize2 - counts[4]) < maxVariance;
    }

    /**
     * Returns the shared field rather than a new array, so every caller that holds the result
     * writes into the same storage.
     */
    public final int[] resetStateCount() {
        int[] stateCount = this.stateCount;
        stateCount[0] = 0;
        stateCount[1] = 0;
        stateCount[2] = 0;
        stateCount[3] = 0;
        stateCount[4] = 0;
        return stateCount;
    }

    /** Center of the pattern given the position just past its end. */
    public static float centerFromEnd(int[] stateCount, int end) {
        // Steps back from end over the last two runs and half the centre run. Counts 2,2,6,2,2
        // ending at 20 give 20 - 2 - 2 - 3 = 13, the midpoint of the centre run that covers
        // coordinates 10 to 16.
        return end - stateCount[4] - stateCount[3] - stateCount[2] / 2.0f;
    }

    /**
     * Takes a run that ends just before startX on row startY. It returns true only if the vertical
     * and horizontal re-checks pass, and also the diagonal one when scan is set. On success it
     * merges or records a center; on failure the centers list is unchanged.
     */
    public final boolean handlePossibleCenter(int[] stateCount, int startY, int startX, boolean scan) {
        // The total and the centre width of the row run are read before any reset, because
        // resetStateCount zeroes the shared field and would wipe these counts if the caller passed
        // that array.
        int stateCountTotal = stateCount[0] + stateCount[1] + stateCount[2] + stateCount[3] + stateCount[4];
        int centerX = (int) centerFromEnd(stateCount, startX);

        // Vertical cross-check along the candidate column
        int maxCount = stateCount[2];
        BitMatrix image = this.image;
        int maxY = image.height;
        // Walks up from startY through the centre run, then the unset run, then the outer set run.
        // Either of the last two runs may be at most maxCount long, and reaching the top edge
        // inside the centre or unset run leaves centerY as NaN.
        int[] crossCheckStateCount = resetStateCount();
        int crossStartY;
        for (crossStartY = startY; crossStartY >= 0 && image.get(centerX, crossStartY); crossStartY--) {
            crossCheckStateCount[2]++;
        }
        float centerY = Float.NaN;
        if (crossStartY >= 0) {
            for (; crossStartY >= 0 && !image.get(centerX, crossStartY); crossStartY--) {
                if (crossCheckStateCount[1] > maxCount) {
                    break;
                }
                crossCheckStateCount[1]++;
            }
            if (crossStartY >= 0 && crossCheckStateCount[1] <= maxCount) {
                for (; crossStartY >= 0 && image.get(centerX, crossStartY); crossStartY--) {
                    if (crossCheckStateCount[0] > maxCount) {
                        break;
                    }
                    crossCheckStateCount[0]++;
                }
                if (crossCheckStateCount[0] <= maxCount) {
                    int crossEndY;
                    // The downward walk starts at startY + 1 so the starting pixel is counted only
                    // once. Below the centre, the two runs must stay under maxCount.
                    for (crossEndY = startY + 1; crossEndY < maxY && image.get(centerX, crossEndY); crossEndY++) {
                        crossCheckStateCount[2]++;
                    }
                    if (crossEndY != maxY) {
                        for (; crossEndY < maxY && !image.get(centerX, crossEndY); crossEndY++) {
                            if (crossCheckStateCount[3] >= maxCount) {
                                break;
                            }
                            crossCheckStateCount[3]++;
                        }
                        if (crossEndY != maxY && crossCheckStateCount[3] < maxCount) {
                            for (; crossEndY < maxY && image.get(centerX, crossEndY); crossEndY++) {
                                if (crossCheckStateCount[4] >= maxCount) {
                                    break;
                                }
                                crossCheckStateCount[4]++;
                            }
                            int crossTotal = crossCheckStateCount[0] + crossCheckStateCount[1] + crossCheckStateCount[2] + crossCheckStateCount[3] + crossCheckStateCount[4];
                            // Accepts when five times the gap between the totals is under twice
                            // the row total, which is 40%. A row total of 14 allows a vertical
                            // total that is off by up to 5, and the counts must still pass the
                            // ratio test.
                            if (crossCheckStateCount[4] < maxCount && Math.abs(crossTotal - stateCountTotal) * 5 < stateCountTotal * 2 && foundPatternCross(crossCheckStateCount)) {
                                centerY = centerFromEnd(crossCheckStateCount, crossEndY);
                            }
                        }
                    }
                }
            }
        }
        if (Float.isNaN(centerY)) {
            return false;
        }

        // Horizontal cross-check along the row found above
        int centerRow = (int) centerY;
        int maxCount2 = stateCount[2];
        int maxX = image.width;
        int[] crossCheckStateCount2 = resetStateCount();
        int crossStartX;
        // Applies the same scheme along row centerY, starting at centerX, to refine the horizontal
        // position.
        for (crossStartX = centerX; crossStartX >= 0 && image.get(crossStartX, centerRow); crossStartX--) {
            crossCheckStateCount2[2]++;
        }
        float refinedCenterX = Float.NaN;
        if (crossStartX >= 0) {
            for (; crossStartX >= 0 && !image.get(crossStartX, centerRow); crossStartX--) {
                if (crossCheckStateCount2[1] > maxCount2) {
                    break;
                }
                crossCheckStateCount2[1]++;
            }
            if (crossStartX >= 0 && crossCheckStateCount2[1] <= maxCount2) {
                for (; crossStartX >= 0 && image.get(crossStartX, centerRow); crossStartX--) {
                    if (crossCheckStateCount2[0] > maxCount2) {
                        break;
                    }
                    crossCheckStateCount2[0]++;
                }
                if (crossCheckStateCount2[0] <= maxCount2) {
                    int crossEndX;
                    for (crossEndX = centerX + 1; crossEndX < maxX && image.get(crossEndX, centerRow); crossEndX++) {
                        crossCheckStateCount2[2]++;
                    }
                    if (crossEndX != maxX) {
                        for (; crossEndX < maxX && !image.get(crossEndX, centerRow); crossEndX++) {
                            if (crossCheckStateCount2[3] >= maxCount2) {
                                break;
                            }
                            crossCheckStateCount2[3]++;
                        }
                        if (crossEndX != maxX && crossCheckStateCount2[3] < maxCount2) {
                            for (; crossEndX < maxX && image.get(crossEndX, centerRow); crossEndX++) {
                                if (crossCheckStateCount2[4] >= maxCount2) {
                                    break;
                                }
                                crossCheckStateCount2[4]++;
                            }
                            int crossTotal2 = crossCheckStateCount2[0] + crossCheckStateCount2[1] + crossCheckStateCount2[2] + crossCheckStateCount2[3] + crossCheckStateCount2[4];
                            // The horizontal total must be within 20% of the row total, so a row
                            // total of 14 allows a gap of at most 2.
                            if (crossCheckStateCount2[4] < maxCount2 && Math.abs(crossTotal2 - stateCountTotal) * 5 < stateCountTotal && foundPatternCross(crossCheckStateCount2)) {
                                refinedCenterX = centerFromEnd(crossCheckStateCount2, crossEndX);
                            }
                        }
                    }
                }
            }
        }
        if (Float.isNaN(refinedCenterX)) {
            return false;
        }

        if (scan) {
            // Diagonal cross-check through the refined center
            int centerColumn = (int) refinedCenterX;
            int maxCount3 = stateCount[2];
            int[] diagonalStateCount = resetStateCount();
            int k;
            // k counts steps up and to the left. It starts at 0, so the centre pixel is included,
            // and the loop bounds keep both coordinates at zero or above.
            for (k = 0; centerRow >= k && centerColumn >= k && this.image.get(centerColumn - k, centerRow - k); k++) {
                diagonalStateCount[2]++;
            }
            boolean over = false;
            if (centerRow >= k && centerColumn >= k) {
                for (; centerRow >= k && centerColumn >= k && !this.image.get(centerColumn - k, centerRow - k); k++) {
                    if (diagonalStateCount[1] > maxCount3) {
                        break;
                    }
                    diagonalStateCount[1]++;
                }
                if (centerRow >= k && centerColumn >= k && diagonalStateCount[1] <= maxCount3) {
                    for (; centerRow >= k && centerColumn >= k && this.image.get(centerColumn - k, centerRow - k); k++) {
                        if (diagonalStateCount[0] > maxCount3) {
                            break;
                        }
                        diagonalStateCount[0]++;
                    }
                    if (diagonalStateCount[0] <= maxCount3) {
                        int maxY3 = this.image.height;
                        int maxX2 = this.image.width;
                        int ny = 1;
                        while (centerRow + ny < maxY3 && centerColumn + ny < maxX2 && this.image.get(centerColumn + ny, centerRow + ny)) {
                            diagonalStateCount[2]++;
                            ny++;
                        }
                        if (centerRow + ny < maxY3 && centerColumn + ny < maxX2) {
                            while (centerRow + ny < maxY3 && centerColumn + ny < maxX2 && !this.image.get(centerColumn + ny, centerRow + ny) && diagonalStateCount[3] < maxCount3) {
                                diagonalStateCount[3]++;
                                ny++;
                            }
                            if (centerRow + ny < maxY3 && centerColumn + ny < maxX2 && diagonalStateCount[3] < maxCount3) {
                                while (centerRow + ny < maxY3 && centerColumn + ny < maxX2 && this.image.get(centerColumn + ny, centerRow + ny) && diagonalStateCount[4] < maxCount3) {
                                    diagonalStateCount[4]++;
                                    ny++;
                                }
                                int diagonalTotal = diagonalStateCount[0] + diagonalStateCount[1] + diagonalStateCount[2] + diagonalStateCount[3] + diagonalStateCount[4];
                                // Here the diagonal total only has to be within twice the row
                                // total, so a row total of 14 accepts any diagonal total below 42.
                                over = diagonalStateCount[4] < maxCount3 && Math.abs(diagonalTotal - stateCountTotal) < stateCountTotal * 2 && foundPatternCross(diagonalStateCount);
                            }
                        }
                    }
                }
            }
            if (!over) {
                return false;
            }
        }

        // Merge with a nearby known center of similar module size, or add a new one
        float estimatedModuleSize = stateCountTotal / 7.0f;
        // The module size is the row total over seven. A new point joins the first center that
        // lies within one module size on both axes and whose size differs by at most 1, or by no
        // more than that center's own size. Merging takes a count-weighted average: a count-2
        // center at x = 100 and a new x of 103 give (200 + 103) / 3 = 101.
        boolean found = false;
        for (int i = 0; i < this.centers.size(); i++) {
            CenterCandidate center = (CenterCandidate) this.centers.get(i);
            if (Math.abs(centerY - center.y) <= estimatedModuleSize && Math.abs(refinedCenterX - center.x) <= estimatedModuleSize) {
                float abs = Math.abs(estimatedModuleSize - center.estimatedModuleSize);
                if (abs <= 1.0f || abs <= center.estimatedModuleSize) {
                    int i2 = center.count + 1;
                    this.centers.set(i, new CenterCandidate(i2, (center.x * center.count + refinedCenterX) / i2, (center.y * center.count + centerY) / i2, ((center.count * center.estimatedModuleSize) + estimatedModuleSize) / i2));
                    found = true;
                    break;
                }
            }
        }
        // Otherwise a count-1 center is appended and the callback is notified if one is set; both
        // paths return true.
        if (!found) {
            CenterCandidate center2 = new CenterCandidate(1, refinedCenterX, centerY, estimatedModuleSize);
            this.centers.add(center2);
            if (this.callback != null) {
                this.callback.foundPossibleResultPoint();
            }
        }
        return true;
    }

    /** True when at least three centers were seen twice and the module sizes agree within 5%. */
    public final boolean hasConfirmedCenters() {
        // Sums the sizes of centers seen at least twice, divides that sum by the length of the
        // whole list to get a mean, then compares the total deviation of every center from that
        // mean with 5% of the sum. For example, three confirmed centers of size 4 and no others
        // give a mean of 4, a deviation of 0, and true.
        int indexsize = this.centers.size();
        int num = 0;
        float allModulesize = 0.0f;
        float allDistance = 0.0f;
        for (Iterator i = this.centers.iterator(); i.hasNext(); ) {
            CenterCandidate center = (CenterCandidate) i.next();
            if (center.count >= 2) {
                num++;
                allModulesize += center.estimatedModuleSize;
            }
        }
        if (num < 3) {
            return false;
        }
        float enaverage = allModulesize / indexsize;
        for (Iterator i2 = this.centers.iterator(); i2.hasNext(); ) {
            CenterCandidate center = (CenterCandidate) i2.next();
            allDistance += Math.abs(center.estimatedModuleSize - enaverage);
        }
        return allDistance <= allModulesize * 0.05f;
    }
}
