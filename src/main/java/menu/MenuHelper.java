package menu;

/**
 * Created and kept by the network menus (NetworkMenuFragment, PtclMenuFragment), which call
 * nothing on it.
 */
public class MenuHelper {
}
