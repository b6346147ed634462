/*
 * Shows a recipe's steps as a diffed list, where each row has an optional section header, a step
 * label and the step text. Items match by id and count as unchanged when name and text are equal.
 * A section header shows only at a change of section, and never for the generic labels
 * "instruction" and "instructions". The step label is built from the list position, so position 0
 * reads "Step 1" and numbering runs on across sections rather than restarting.
 */
package app.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.norrotra.slowcookerrecipes.R;

import model.Instruction;
import kotlin.jvm.internal.Intrinsics;

public final class InstructionsAdapter extends ListAdapter<Instruction, RecyclerView.ViewHolder> {
    public Context context;

    /**
     * The context is kept only for inflating rows; a null context is rejected.
     */
    public InstructionsAdapter(Context context) {
        super(new DiffUtil.ItemCallback<Instruction>() {
            @Override
            public boolean areContentsTheSame(Instruction oldItem, Instruction newItem) {
                return Intrinsics.areEqual(oldItem.name, newItem.name) && Intrinsics.areEqual(oldItem.text, newItem.text);
            }

            @Override
            public boolean areItemsTheSame(Instruction oldItem, Instruction newItem) {
                return oldItem.id == newItem.id;
            }
        });
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View inflatedView = LayoutInflater.from(this.context).inflate(R.layout.recipe_instructions_custom_layout, parent, false);

        return new InstructionViewHolder(inflatedView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        InstructionViewHolder viewInstructionsHolder = (InstructionViewHolder) holder;
        // getItem reads from the list last submitted to this ListAdapter, so the position must lie
        // within it.
        Instruction instructionsTable = this.getItem(position);
        Intrinsics.checkNotNullExpressionValue(instructionsTable, "getItem(position)");

        Intrinsics.checkNotNullParameter(instructionsTable, "instructionsTable");

        // For sections Prep, Prep, Cook the header shows at rows 0 and 2 only, so each section's
        // steps must be adjacent in the submitted list.
        if (position > 0 && Intrinsics.areEqual(instructionsTable.section, this.getItem(position-1).section)) {
            ((TextView) viewInstructionsHolder.itemView.findViewById(R.id.instructionsSection)).setVisibility(View.GONE);
        } else {
            ((TextView) viewInstructionsHolder.itemView.findViewById(R.id.instructionsSection)).setVisibility(View.VISIBLE);
        }

        // Checked after the neighbour rule, so these labels stay hidden even on the first row.
        if(Intrinsics.areEqual(instructionsTable.section, "instruction") || Intrinsics.areEqual(instructionsTable.section, "instructions")){
            ((TextView) viewInstructionsHolder.itemView.findViewById(R.id.instructionsSection)).setVisibility(View.GONE);
        }

        ((TextView)viewInstructionsHolder.itemView.findViewById(R.id.instructionsSection)).setText(instructionsTable.section);

        ((TextView)viewInstructionsHolder.itemView.findViewById(R.id.stepCount)).setText("Step "+(position+1));
        ((TextView)viewInstructionsHolder.itemView.findViewById(R.id.instructionsText)).setText(instructionsTable.text);
    }

    /**
     * Caches no views, so every bind looks up the section, step and text views by id.
     */
    public final class InstructionViewHolder extends RecyclerView.ViewHolder {
        public InstructionViewHolder(View v) {
            super(v);
        }
    }
}
