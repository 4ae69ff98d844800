/*
 * Two shared marker states, Loading and Empty, which AsyncImageContent compares against.
 */
package app.image;

public final class PlaceholderState extends ImageState {
    public static final PlaceholderState Loading = new PlaceholderState();
    public static final PlaceholderState Empty = new PlaceholderState();
}
