/*
 * Shows one intro slide. The model given to the secondary constructor is stored in the fragment's
 * arguments and read back through a getter. Its image, title and desc go into the data-binding
 * layout once the view exists, so onCreateView must run before onViewCreated.
 */
package lorvelix.bookchor.earn_with_bookchor.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import lorvelix.bookchor.R
import lorvelix.bookchor.databinding.FragmentPlaceholderBinding
import lorvelix.bookchor.earn_with_bookchor.model.IntroImageModelNew

class PlaceholderFragment() : Fragment() {
    // the slide is kept in the arguments, so the fragment can be made again when its screen is recreated
    constructor(introImageModel: IntroImageModelNew) : this() {
        arguments = Bundle().apply { putSerializable("introImageModel", introImageModel) }
    }
    /**
     * Reads the arguments again on each access; requireArguments throws if no arguments were set,
     * and the cast fails if the key is absent.
     */
    private val introImageModel get() = requireArguments().getSerializable("introImageModel") as IntroImageModelNew
    /**
     * Set in onCreateView; any read before that throws.
     */
    lateinit var binding: FragmentPlaceholderBinding
    var position = 0



    override fun onAttach(context: Context) {
        super.onAttach(context)

    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_placeholder, container, false)
        return binding!!.getRoot()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The model's images value is passed to setImageResource, so it must be a drawable
        // resource id.
        binding!!.introHeadImage.setImageResource(introImageModel.images)
        binding!!.introTitle.setText(introImageModel.title)
        binding!!.introDesc.setText(introImageModel.desc)
    }
}
