// Stand-in for play-services-measurement's initialization parameters (not served): no members are called.
package startup;

public class StartupParams {
}
