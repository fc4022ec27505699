/*
 * Prints four ids from R, each with its field name, decimal value and eight-digit hex form.
 */
import pe.obravan.diamond.R;

public class PrintIds {
    public static void main(String[] args) {
        print("R.string.app_name", R.string.app_name);
        print("R.layout.base_screen", R.layout.base_screen);
        print("R.id.button", R.id.button);
        print("R.drawable.button", R.drawable.button);
    }

    private static void print(String name, int id) {
        // The zero-padded hex keeps the top bytes visible.
        System.out.printf("%s = %d (0x%08x)%n", name, id, id);
    }
}
