/*
 * Applies drag-range changes to a selection handler in toggle-and-undo fashion. onSelectionStarted
 * snapshots the current selection and flips the anchor. Each onSelectChange sets items entering
 * the range to the opposite of their snapshot state and puts items leaving it back to their
 * snapshot state. onSelectionFinished drops the snapshot, so onSelectionStarted must run before
 * any range change.
 */
package assess.ebicom.com.widget.drag;

import java.util.HashSet;
import java.util.Set;

/**
 * 把 DragSelectTouchListener 的拖动范围变化按所选模式转成对选中状态的修改。
 */
public class DragSelectionProcessor implements DragSelectTouchListener.OnAdvancedDragSelectListener {

    public enum Mode {
        /**
         * 拖动范围内的项在开始拖动时的状态上取反，拖出范围的项恢复原状态
         */
        ToggleAndUndo
    }

    public interface ISelectionHandler {
        Set<Integer> getSelection();

        boolean isSelected(int index);

        void updateSelection(int start, int end, boolean isSelected, boolean calledFromOnStart);
    }

    private final ISelectionHandler mSelectionHandler;
    private Mode mMode = Mode.ToggleAndUndo;
    /**
     * Selection as it stood when the drag began; empty between drags.
     */
    private Set<Integer> mOriginalSelection = new HashSet<>();

    public DragSelectionProcessor(ISelectionHandler selectionHandler) {
        mSelectionHandler = selectionHandler;
    }

    public DragSelectionProcessor withMode(Mode mode) {
        mMode = mode;
        return this;
    }

    @Override
    public void onSelectionStarted(int start) {
        // Copying keeps the snapshot fixed while the handler's own set changes during the drag.
        mOriginalSelection = new HashSet<>(mSelectionHandler.getSelection());
        boolean firstWasSelected = mOriginalSelection.contains(start);
        mSelectionHandler.updateSelection(start, start, !firstWasSelected, true);
    }

    @Override
    public void onSelectChange(int start, int end, boolean isSelected) {
        for (int i = start; i <= end; i++) {
            boolean wasSelected = mOriginalSelection.contains(i);
            // Example: an item that was selected (wasSelected true) and enters the range
            // (isSelected true) gets target false; when it leaves the range, target becomes true
            // again, restoring it.
            boolean target = isSelected != wasSelected;
            // The handler is called only when the state actually differs, which avoids redundant
            // updates.
            if (mSelectionHandler.isSelected(i) != target) {
                mSelectionHandler.updateSelection(i, i, target, false);
            }
        }
    }

    @Override
    public void onSelectionFinished(int end) {
        mOriginalSelection = new HashSet<>();
    }
}
