package B;

/**
 * The format of the floor or the walls.
 */
public class VF extends P_2 {
}
