package units

/** True for the pound weight unit (1); 0 is kilograms. */
fun isPoundUnit(unit: Int): Boolean = unit == 1
