package extras

class DefaultExtras(initialExtras: Extras) : Extras() {

    // The argument is ignored; the instance starts from the default extras.
    constructor(initialCapacity: Int) : this(BedtimeAirConditionerConfiguration.DEFAULT)

    init {
        // Starts with every entry from the given extras, added through putAll.
        map.putAll(initialExtras.map)
    }

}
