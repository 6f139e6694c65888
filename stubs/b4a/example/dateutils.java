// Stand-in for the B4A DateUtils library module. The app only names it as the type of unused fields.
package b4a.example;

public class dateutils {
}
