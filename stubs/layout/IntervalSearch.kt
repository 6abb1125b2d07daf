// Stand-in for MutableIntervalList's private binarySearch over its interval vector.
package layout

import vectors.ItemVector

object IntervalSearch {
    @JvmStatic
    fun binarySearch(index: Int, vector: ItemVector): Int {
        var left = 0
        var right = vector.size - 1
        while (left < right) {
            val middle = left + (right - left) / 2
            val start = (vector.content[middle] as Interval).startIndex
            if (start == index) return middle
            if (start < index) {
                left = middle + 1
                if (index < (vector.content[left] as Interval).startIndex) return middle
            } else {
                right = middle - 1
            }
        }
        return left
    }
}
