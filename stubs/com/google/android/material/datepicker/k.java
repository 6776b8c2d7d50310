// Compile-level stand-in for material MaterialCalendar (R8 name, as the notes guess it); reached by no job.
package com.google.android.material.datepicker;

public abstract class k {
}
