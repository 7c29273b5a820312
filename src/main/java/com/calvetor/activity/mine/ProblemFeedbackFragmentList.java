/*
 * Creates ProblemFeedbackActivity's two pages in fixed order, index 0 UnSolvedFragment and index 1
 * SolvedFragment; callers picking a page by index depend on it.
 */
package com.calvetor.activity.mine;

import com.calvetor.base.BaseFragment;
import com.calvetor.fragment.SolvedFragment;
import com.calvetor.fragment.UnSolvedFragment;

import java.util.ArrayList;

class ProblemFeedbackFragmentList extends ArrayList<BaseFragment> {
    final ProblemFeedbackActivity activity;

    ProblemFeedbackFragmentList(ProblemFeedbackActivity activity) {
        this.activity = activity;
        add(new UnSolvedFragment());
        add(new SolvedFragment());
    }
}
