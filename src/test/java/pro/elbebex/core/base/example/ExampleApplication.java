package pro.elbebex.core.base.example;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.PageRequest;

import pro.elbebex.core.base.query.QueryWrapper;
import pro.elbebex.core.base.utils.ObjectMapperHolder;

/**
 * Uses the library as a caller would, on H2 in memory. Arguments: a search term, then names; it
 * saves one Person per name, then prints them all and the first page of those matching the term.
 */
@SpringBootApplication
public class ExampleApplication {

    public static void main(String[] args) throws Exception {
        // Closing the context at the end of the block also ends the in-memory database, so nothing
        // outlives one run.
        try (ConfigurableApplicationContext context = SpringApplication.run(ExampleApplication.class, args)) {
            PersonService service = context.getBean(PersonService.class);
            // With no arguments this index throws before anything is saved; every argument after
            // the first becomes one Person.
            String term = args[0];
            for (int i = 1; i < args.length; i++) {
                service.save(new Person(args[i]));
            }
            // Prints snake_case keys, so the name appears as first_name.
            System.out.println("all: " + ObjectMapperHolder.getSnakeCaseObjectMapper().writeValueAsString(service.getAll()));
            // Page zero of size two: the content holds at most two matches, while the total counts
            // all of them.
            Page<Person> page = service.page(PageRequest.of(0, 2), new QueryWrapper<Person>().like("firstName", term));
            System.out.println("matching '" + term + "': "
                    + ObjectMapperHolder.getCommonObjectMapper().writeValueAsString(page.getContent())
                    + ", total " + page.getTotalElements());
        }
    }
}
