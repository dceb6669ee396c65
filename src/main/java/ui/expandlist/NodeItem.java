package ui.expandlist;

import java.util.ArrayList;

/**
 * 节点
 */
public final class NodeItem {

    public String title;

    public ArrayList children; // 列表两种情况; 1是数据为: NodeItem, 2是null(表示没有子节点)
}
