/*
 * Date-picker validator that accepts a day only when its millisecond timestamp lies between start
 * and now, both ends inclusive.
 */
package lorvelix.bookchor.earn_with_bookchor.fragment

import android.os.Parcel

import com.google.android.material.datepicker.CalendarConstraints

class DateRangeValidator (val start: Long, val now: Long):CalendarConstraints.DateValidator{
    override fun isValid(date: Long): Boolean {
        return date >= start && date <= now
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {

    }

}
