package B;

/**
 * The format of up or down bars.
 */
public class ZB extends P_2 {
}
