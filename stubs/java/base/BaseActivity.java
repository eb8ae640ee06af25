// Stand-in for androidx ComponentActivity as its back-press fallback sees it: no members are called.
package base;

public class BaseActivity {
}
