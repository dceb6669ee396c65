package app.imageload;

/** A node of the image loader's request-manager tree: the fragment it is bound to names it (toString). */
public interface ManagerTreeNode {
}
