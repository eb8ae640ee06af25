// Stand-in for play-services-measurement's event parcel (not served): no members are called.
package measurement;

public class EventParcel {
}
