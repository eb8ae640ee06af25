// Stand-in for play-services-measurement's trigger registrar (not served): no members are called.
package measurement;

public class TriggerRegistrar {
}
