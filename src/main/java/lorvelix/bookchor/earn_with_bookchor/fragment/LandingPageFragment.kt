package lorvelix.bookchor.earn_with_bookchor.fragment

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
